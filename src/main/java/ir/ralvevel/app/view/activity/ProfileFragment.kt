/*
 * Runs the user's profile screen: name, avatar, age, subscription card, a favourites list, a
 * background-music toggle, logout and navigation buttons. onCreateView inflates the binding,
 * onViewCreated sets up the list, hands each button a small action object that receives this
 * fragment, and subscribes observer objects to the view model's LiveData. onResume then asks the
 * view model to refresh login, profile, subscription, music and favourites, and results come back
 * through those observers. The internal members are what those action and observer objects can
 * reach through the fragment instance they hold.
 */
package ir.ralvevel.app.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.databinding.FragmentProfileBinding
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.loadAvatar
import ir.ralvevel.app.util.extension.setTvFocusableChange
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.util.extension.topToBottomOf
import ir.ralvevel.app.view.adapter.FavouritesVideoAdapter
import ir.ralvevel.app.view.dialog.DialogManager
import ir.ralvevel.app.view.widget.RtlGridLayoutManager
import ir.ralvevel.app.viewmodel.ProfileViewModel
import ir.ralvevel.domain.model.Video
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentProfileBinding
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes while the
     * fragment is alive.
     */
    val viewModel: ProfileViewModel by viewModels()
    /**
     * Starts as null and is not assigned anywhere in this class.
     */
    internal var loadingDialog: DialogFragment? = null

    /**
     * The default instance holds no value, so its observer does not fire until a value is posted
     * to whichever instance is in place.
     */
    var zypodCollaborationSubscriptionActivated = MutableLiveData<Boolean>()

    /**
     * Must be called before onViewCreated: the observer is attached to the instance held at that
     * moment, so a later swap leaves the observer on the old one. Returns this so it can be
     * chained after construction.
     */
    fun setValues(zypodCollaborationSubscriptionActivated: MutableLiveData<Boolean>): ProfileFragment {
        this.zypodCollaborationSubscriptionActivated = zypodCollaborationSubscriptionActivated
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProfileBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Runs on every resume, so returning from login, purchase or settings screens reloads the
     * data. The observers are already attached in onViewCreated by then, so every result reaches
     * the views.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkUserLogin()
        viewModel.getProfile()
        viewModel.updateActiveSubscriptionStatus()
        viewModel.initializeBackgroundMusicState(requireActivity())

        viewModel.getFavourites()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Span count 1 with vertical orientation and no reversal gives a single-column list.
        binding.favouritesRecyclerView.layoutManager = RtlGridLayoutManager(
            requireContext(),
            1,
            RecyclerView.VERTICAL,
            false
        )
        binding.favouritesRecyclerView.itemAnimator = DefaultItemAnimator()
        // Declares that the list's own size does not depend on its contents, so item changes do
        // not trigger a re-layout of the RecyclerView itself.
        binding.favouritesRecyclerView.setHasFixedSize(true)
        // Starts with an empty list. The favourites observer fills it once the view model reports
        // data; the final flag is passed through to the adapter unchanged.
        binding.favouritesRecyclerView.adapter =
            FavouritesVideoAdapter(
                ArrayList<Video>(),
                ProfileFragmentInitViewsAdapterClosure(this),
                ProfileFragmentRemoveFavouriteClickAction(this),
                true
            )

        //------ click listeners ---------------------------------------------------------------

        binding.withoutSubscriptionLayout.purchaseHistoryTextView?.setRalvevelClickListener(ProfileFragmentInitViewsClosure(this))
        // The safe calls skip wiring when a view is absent from the inflated layout.
        binding.withoutSubscriptionLayout.moreSubscriptionTextView?.setRalvevelClickListener(ProfileFragmentWithoutSubscriptionMoreTextClickAction(this))
        binding.withoutSubscriptionLayout.moreSubscriptionItemsButton?.setRalvevelClickListener(ProfileFragmentWithoutSubscriptionMoreItemsClickAction(this))

        binding.withSubscriptionLayout.moreSubscriptionTextView setRalvevelClickListener ProfileFragmentWithSubscriptionMoreTextClickAction(this)

        binding.withSubscriptionLayout.purchaseHistoryTextView setRalvevelClickListener ProfileFragmentWithSubscriptionPurchaseHistoryClickAction(this)

        binding.withSubscriptionLayout.moreSubscriptionItemsButton setRalvevelClickListener ProfileFragmentWithSubscriptionMoreItemsClickAction(this)

        binding.editAvatar.setTvFocusableChange()

        binding.editAvatar setRalvevelClickListener ProfileFragmentEditProfileClickAction(this)

        binding.moreOptionButton setRalvevelClickListener ProfileFragmentMoreOptionsClickAction(this)

        binding.withoutSubscriptionLayout.btnBuySubscription setRalvevelClickListener ProfileFragmentBuySubscriptionClickAction(this)

        binding.btnLogout setRalvevelClickListener ProfileFragmentLogoutClickAction(this)

        binding.playMuteMusic setRalvevelClickListener ProfileFragmentToggleMusicClickAction(this)

        // Both support views start hidden, yet the button still gets its listener, so it works as
        // soon as it is shown.
        binding.supportBtn.gone()
        binding.supportImage.gone()

        binding.supportBtn setRalvevelClickListener ProfileFragmentSupportClickAction(this)

        binding.btnSetting setRalvevelClickListener ProfileFragmentSettingClickAction(this)

        binding.moreItemTextView setRalvevelClickListener ProfileFragmentMoreFavouritesTextClickAction(this)

        binding.moreFavItemsButton setRalvevelClickListener ProfileFragmentMoreFavouritesButtonClickAction(this)

        binding.mustLoginLayout.goToLoginButton setRalvevelClickListener ProfileFragmentGoToLoginClickAction(this)

        //-----observers------------------------------------------------------------------------

        zypodCollaborationSubscriptionActivated.observe(viewLifecycleOwner, ProfileFragmentFunctionObserver(ProfileFragmentInitObserversClosure(this)))

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are attached again when it is recreated.
        viewModel.loading.observe(viewLifecycleOwner, ProfileFragmentFunctionObserver(ProfileFragmentLoadingDialogObserver(this)))

        viewModel.isUserLoggedIn.observe(viewLifecycleOwner, ProfileFragmentFunctionObserver(ProfileFragmentLoginStateObserver(this)))

        viewModel.favouritesVideos.observe(viewLifecycleOwner, ProfileFragmentFunctionObserver(ProfileFragmentFavouritesObserver(this)))

        viewModel.isMute.observe(viewLifecycleOwner, ProfileFragmentFunctionObserver(ProfileFragmentMuteStateObserver(this)))

        viewModel.subscriptionTimeEnds.observe(viewLifecycleOwner, ProfileFragmentFunctionObserver(ProfileFragmentSubscriptionTimeEndsObserver(this)))

        viewModel.remainTimer.observe(viewLifecycleOwner, ProfileFragmentFunctionObserver(ProfileFragmentRemainingTimerObserver(this)))

        viewModel.purchasedSubscriptionName.observe(viewLifecycleOwner, ProfileFragmentFunctionObserver(ProfileFragmentSubscriptionNameObserver(this)))

        viewModel.messageEvent.observe(viewLifecycleOwner, ProfileFragmentFunctionObserver(ProfileFragmentMessageEventObserver(this)))

        viewModel.errorEvent.observe(viewLifecycleOwner, ProfileFragmentFunctionObserver(ProfileFragmentErrorEventObserver(this)))

        viewModel.loading.observe(viewLifecycleOwner, ProfileFragmentFunctionObserver(ProfileFragmentNoOpLoadingObserver))

        viewModel.profile.observe(viewLifecycleOwner, ProfileFragmentFunctionObserver(ProfileFragmentUserProfileObserver(this)))

        viewModel.userLoggedOut.observe(viewLifecycleOwner, ProfileFragmentFunctionObserver(ProfileFragmentUserLoggedOutObserver(this)))

    }

    /**
     * Starts SplashActivity in a fresh task, with CLEAR_TASK removing the existing back stack,
     * then finishes the host activity. Running inside lifecycleScope means the work is cancelled
     * if the fragment is destroyed before it starts.
     */
    fun resetApp() {
        lifecycleScope.launch {
            val i = Intent(requireActivity(), SplashActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(i)
            requireActivity().finish()
        }
    }

    /**
     * true selects the mute icon and false selects the play icon.
     */
    internal fun changeStateOfBgSongImage(isMute: Boolean) {
        if (isMute) {
            binding.playMuteMusic.setIcon(R.drawable.ic_mute_bg_song)
        } else {
            binding.playMuteMusic.setIcon(R.drawable.ic_play_bg_song)
        }
    }

    // Shows either the active-subscription or the no-subscription layout and re-anchors the views below it
    internal fun changeSubscriptionStatus(timeEnd: Long) {
        // The layout is chosen by the milliseconds left. For example, timeEnd = now + 60000 leaves
        // 60000, which is greater than 0, so the subscribed layout is shown. A timeEnd at or
        // before now gives 0 or less and takes the else branch.
        if (timeEnd - System.currentTimeMillis() > 0L) {
            Logger.d("profile sub", "timeEnd - System.currentTimeMillis() > 0")
            val zypodCollaborationSubscription = viewModel.isZypodCollaborationSubscription()
            binding.withSubscriptionLayout?.root?.show()
            binding.withoutSubscriptionLayout?.root?.gone()
            // The favourites and empty-favourites holders are anchored below whichever
            // subscription layout is visible.
            binding.userFavouritesHolder.topToBottomOf(binding.withSubscriptionLayout.root)
            binding.noFavouritesHolder.topToBottomOf(binding.withSubscriptionLayout.root)
            // For a collaboration subscription, the countdown timer is hidden and the
            // collaboration card is shown above the subscription layout. Otherwise the card is
            // hidden and the layout sits directly under the user information block.
            if (zypodCollaborationSubscription) {
                binding.withSubscriptionLayout.timerWidget.root.gone()
                binding.zypodCollaborationSubscription?.root?.show()
                binding.zypodCollaborationSubscription?.root
                binding.withSubscriptionLayout.root.topToBottomOf(binding.zypodCollaborationSubscription!!.root)
                binding.withSubscriptionLayout.root.topToBottomOf(binding.zypodCollaborationSubscription!!.root)
            } else {
                binding.withSubscriptionLayout.root.topToBottomOf(binding.userInformationHolder)
                binding.withSubscriptionLayout.root.topToBottomOf(binding.userInformationHolder)
                binding.zypodCollaborationSubscription?.root?.gone()
            }
        } else {
            Logger.d("profile sub", "timeEnd - System.currentTimeMillis() < 0")
            binding.withSubscriptionLayout?.root?.gone()
            binding.withoutSubscriptionLayout?.root?.show()
            // Mirrors the subscribed case, anchoring both favourites holders below the layout that
            // is now visible.
            binding.userFavouritesHolder.topToBottomOf(binding.withoutSubscriptionLayout.root)
            binding.noFavouritesHolder.topToBottomOf(binding.withoutSubscriptionLayout.root)
        }
    }

    internal fun setUserData() {
        // An empty or null name leaves the text view's current content in place. The name is
        // fetched again for the assignment.
        if (!TextUtils.isEmpty(viewModel.getUserName(requireActivity()))) {
            binding.userNameTextView.text = viewModel.getUserName(requireActivity())
        }
        binding.userAvatar.loadAvatar(viewModel.userAvatar)
        // Ages of zero or below leave the age text untouched. Otherwise the number is shown
        // followed by a fixed suffix.
        if (viewModel.userAge > 0) {
            binding.userAgeTextView.text = "${viewModel.userAge} \u0633\u0627\u0644\u0647 "
        }
    }

    internal fun showConfirmLogoutDialog() {
        // The confirm action receives this fragment, while the cancel action is a shared object
        // that takes no fragment.
        DialogManager.showConfirmationDialog(
            requireActivity(),
            getString(R.string.dialog_logout_message),
            ProfileFragmentShowConfirmLogoutDialogClosure(this),
            ProfileFragmentLogoutCancelAction
        )
    }

    /**
     * Returns a fixed string, so every instance reports the same tag.
     */
    override fun fragmentTag(): String {
        return "ProfileFragment"
    }
}
