/*
 * Builds the home screen: it inflates the view binding, sets up the home list, wires the search
 * box and shortcut views to listener objects that each receive this fragment, and subscribes to
 * view-model LiveData for the lifetime of the view. Searches start from the keyboard, the search
 * icon or a voice result. Each search clears the search adapter, then calls
 * viewModel.searchTheWord with a source label. Banner links go either to the activity's deep-link
 * handler or to the browser. The binding must exist before onViewCreated runs, and setValues must
 * be called before the view is created.
 */
package ir.ralvevel.app.view.fragment

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ir.ralvevel.app.R
import ir.ralvevel.app.databinding.FragmentHomeBinding
import ir.ralvevel.app.model.HomeGroupModel
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.util.removeSystemUi
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.hasHost
import ir.ralvevel.app.util.extension.hideKeyboard
import ir.ralvevel.app.util.extension.openUrlInBrowser
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.view.adapter.HomeVideosAdapter
import ir.ralvevel.app.view.adapter.SearchedHomeAdapter
import ir.ralvevel.app.view.activity.BaseActivity
import ir.ralvevel.app.viewmodel.HomeViewModel

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeBinding
    val viewModel: HomeViewModel by viewModels()
    var searchedAdapter: SearchedHomeAdapter? = null

    var homeAdapter: HomeVideosAdapter? = null
    /**
     * Only the instance held when onViewCreated runs gets an observer, so replacing it later
     * through setValues leaves the new instance unobserved.
     */
    var zypodCollaborationSubscriptionActivated: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Returns this so it can be chained right after construction, before the fragment's view
     * exists.
     */
    fun setValues(
        zypodCollaborationSubscriptionActivated: MutableLiveData<Boolean>
    ): HomeFragment {
        this.zypodCollaborationSubscriptionActivated = zypodCollaborationSubscriptionActivated
        return this
    }

    override fun fragmentTag(): String = "HomeFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without a parent, so the layout's root layout params are not resolved against
        // the container.
        binding = FragmentHomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.homeLists.layoutManager = LinearLayoutManager(requireActivity())
        binding.homeLists.itemAnimator = DefaultItemAnimator()
        binding.homeLists.setHasFixedSize(true)
        binding.homeLists.itemAnimator = null
        binding.homeLists.itemAnimator?.changeDuration = 0
        binding.homeLists.setItemViewCacheSize(20)

        // Every listener and observer below gets this fragment, not the view, so they reach
        // binding and viewModel through it.
        binding.homeLists.addOnScrollListener(HomeFragmentInitViewsClosure(this))

        binding.serverErrorLayout?.tryAgainButton?.setRalvevelClickListener(HomeFragmentRetryClickAction(this))

        binding.searchBox.searchVideoEditText
            .setOnKeyListener(HomeFragmentSearchEnterKeyListener(this))

        binding.searchBox.clearTextIcon.setRalvevelClickListener(HomeFragmentClearSearchClickAction(this))

        binding.btnBuySubscription?.setRalvevelClickListener(HomeFragmentBuySubscriptionClickAction(this))

        // Starts with an empty list; the home groups are supplied later through the homeVideos
        // observer, and a banner tap is forwarded to handleBannerAction with only its link.
        homeAdapter = HomeVideosAdapter(
            ArrayList<HomeGroupModel>(),
            HomeFragmentVideoClickListener(this),
            HomeFragmentGroupTitleClickListener(this),
            { banner -> handleBannerAction(banner.link) }
        )

        val orientation = resources.configuration.orientation

        // Each search result gets a fixed width. The screen width, minus two small margins per
        // column and one extra larger margin, is split evenly by column count. For example, a 1080
        // px portrait width with 8 px and 16 px margins gives (1080 − 32 − 16) / 2 = 516 px. If
        // there is no display, the width falls back to 100.
        searchedAdapter = SearchedHomeAdapter(
            itemWidth = requireActivity().windowManager.run {
                // Four columns in landscape, two otherwise
                val powerEstimate = when(orientation) {
                    ORIENTATION_LANDSCAPE -> 4
                    else -> 2
                }

                defaultDisplay?.let {
                    (it.width -
                            (resources.getDimensionPixelSize(R.dimen.margin_padding_small) * 2 * powerEstimate) -
                            (resources.getDimensionPixelSize(R.dimen.margin_padding_xxNormal))) / powerEstimate
                } ?: 100
            },
            objects = ArrayList<VideoModel>(),
            onClick = HomeFragmentSearchedVideoClickListener(this),
            context = requireContext()
        )
        // Only homeAdapter is attached to homeLists here; searchedAdapter is built above but not
        // set on any view in this method.
        binding.homeLists.adapter = homeAdapter
        binding.searchBox.voiceSearchIcon.setRalvevelClickListener(HomeFragmentVoiceSearchClickAction(this))

        binding.searchBox.searchVideoEditText.setOnFocusChangeListener(HomeFragmentSearchFocusListener(this))

        binding.searchBox.searchVideoEditText.addTextChangedListener(HomeFragmentSearchTextWatcher(this))

        binding.searchBox.searchVideoIcon.setRalvevelClickListener(HomeFragmentSearchButtonClickAction(this))

        binding.moviesHolder?.setRalvevelClickListener(HomeFragmentFilmsClickAction(this))

        binding.serialsHolder?.setRalvevelClickListener(HomeFragmentCollectionClickAction(this))

        binding.premiumHolder?.setRalvevelClickListener(HomeFragmentPremiumHolderClickAction(this))

        binding.playBannerHolder?.setRalvevelClickListener(HomeFragmentPlayBannerClickAction(this))

        // Every observer uses viewLifecycleOwner, so it is removed when the view is destroyed and
        // re-added on the next onViewCreated, with no duplicates across view recreation.
        zypodCollaborationSubscriptionActivated.observe(
            viewLifecycleOwner,
            HomeFragmentFunctionObserver(HomeFragmentInitObserversClosure(this))
        )

        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            HomeFragmentFunctionObserver(HomeFragmentErrorToastObserver(this))
        )

        viewModel.loading.observe(
            viewLifecycleOwner,
            HomeFragmentFunctionObserver(HomeFragmentLoadingObserver(this))
        )

        viewModel.updatedSearchedVideos.observe(
            viewLifecycleOwner,
            HomeFragmentFunctionObserver(HomeFragmentSearchResultsObserver(this))
        )

        viewModel.searchButtonMode.observe(
            viewLifecycleOwner,
            HomeFragmentFunctionObserver(HomeFragmentSearchButtonModeObserver(this))
        )

        viewModel.hasPremiumService.observe(
            viewLifecycleOwner,
            HomeFragmentFunctionObserver(HomeFragmentPremiumServiceObserver(this))
        )

        binding.bannersList.setCarouselListener(HomeFragmentBannerCarouselListener(this))

        viewModel.videoEmptyState.observe(
            viewLifecycleOwner,
            HomeFragmentFunctionObserver(HomeFragmentVideoEmptyStateObserver(this))
        )

        viewModel.homeVideos.observe(
            viewLifecycleOwner,
            HomeFragmentFunctionObserver(HomeFragmentHomeGroupsObserver(this))
        )

        viewModel.videosLoading.observe(
            viewLifecycleOwner,
            HomeFragmentFunctionObserver(HomeFragmentVideosLoadingObserver(this))
        )
    }

    /**
     * Reads the current text of the edit text, clears earlier results, hides the system UI and
     * keyboard, then asks the view model to search. The default source is "keyboard"; callers can
     * pass another label, and voice results use "voice" through onActivityResult instead.
     */
    fun searchForTheWord(source: String? = "keyboard") {
        val result = binding.searchBox?.searchVideoEditText?.text.toString()

        searchedAdapter?.clear()

        requireActivity().window.removeSystemUi()
        requireActivity().hideKeyboard(binding.searchBox.searchVideoEditText)
        viewModel.searchTheWord(keyword = result, searchType = source!!)
    }

    /**
     * Used by handleBannerAction through hasHost to decide which banner links stay in the app.
     */
    val DEEPLINK_DOMAIN: String = "links.example"

    internal val isTvVersion: Boolean = false

    // Links on our own domain are handled in-app, everything else opens in the browser
    internal fun handleBannerAction(url: String?) {
        if (!url.isNullOrEmpty()) {
            // Only a URL whose host is the deep-link domain, or a subdomain of it, is routed to
            // the deep-link handler. Only a null or empty URL is dropped.
            if (url.hasHost(DEEPLINK_DOMAIN)) {
                (activity as? BaseActivity)?.handleDeepLink(url, Uri.parse(url)) { }
            } else {
                activity?.openUrlInBrowser(url)
            }
        }
    }

    /**
     * True when the URL contains "films" anywhere in the string, not only in the path; a null URL
     * gives false.
     */
    internal fun isPlayable(url: String?): Boolean = url?.contains("films") ?: false

    /**
     * Only request code 102 is handled; every other code does nothing beyond the superclass call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Voice search result
            102 -> {
                // Cancelled or failed recognition leaves the search box and results unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    // Only the first recognizer candidate is used. It is written into the edit
                    // text so the box shows what was heard, and then searched directly, without
                    // hiding the keyboard or system UI as searchForTheWord does.
                    result?.get(0)?.let {
                        binding.searchBox.searchVideoEditText.setText(it)

                        searchedAdapter?.clear()
                        viewModel.searchTheWord(keyword = it, searchType = "voice")
                    }
                }
            }
        }
    }

    /**
     * Shows or hides the banner carousel and the views layered on it as one group. Only
     * bannersList is required; the others are nullable binding fields, so they are skipped in
     * layouts that lack them. gone removes the views from layout, not just from sight.
     */
    fun toggleBannersVisibility(visibility: Boolean) {
        when (visibility) {
            true -> {
                binding.bannersList.show()
                binding.playBannerIcon?.show()
                binding.playBannerTitle?.show()
                binding.playBannerHolder?.show()
                binding.bottomShadowHolder?.show()
                binding.topShadowHolder?.show()
            }
            else -> {
                binding.bannersList.gone()
                binding.playBannerIcon?.gone()
                binding.playBannerTitle?.gone()
                binding.playBannerHolder?.gone()
                binding.bottomShadowHolder?.gone()
                binding.topShadowHolder?.gone()
            }
        }
    }
}
