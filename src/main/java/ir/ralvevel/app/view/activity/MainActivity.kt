package ir.ralvevel.app.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import dagger.hilt.android.AndroidEntryPoint
import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.model.EmptyStateCause
import ir.ralvevel.app.model.HomeGroupModel
import ir.ralvevel.app.model.HomeModel
import ir.ralvevel.app.util.extension.hide
import ir.ralvevel.app.util.extension.initializeUsageTimerLocker
import ir.ralvevel.app.util.extension.openUrlInBrowser
import ir.ralvevel.app.util.extension.setTvFocusableChange
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.view.adapter.HomeVideosAdapter
import ir.ralvevel.app.view.widget.FullScreenNoData
import ir.ralvevel.app.view.widget.ImageButton
import ir.ralvevel.app.view.widget.Toaster
import ir.ralvevel.app.viewmodel.MainViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    companion object {
        const val ACTION_BUY_SUBSCRIPTION = "subscription"
    }

    private var backedOnce = false
    val viewModel: MainViewModel by viewModels()

    private var allowToShowPromotionDialog = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        handleIntentData(intent)
        initView()
        initHomeList()

        usageTimerViewModel.usageTimerIsFinished.observe(this) {
            viewModel.stopPlayer()
        }
        viewModel.vpnIsConnected.observe(this) { }
        viewModel.userUsageSubscriptionStatus.observe(this) {
            findViewById<TextView>(R.id.txtSubscriptionStatus).text = it
            // A null status hides the showcase, stops the player and moves focus back to the first
            // home item.
            if (it == null) {
                findViewById<View>(R.id.showcaseContainer).visibility = View.GONE
                viewModel.stopPlayer()
                (findViewById<RecyclerView>(R.id.homeLists).adapter as HomeVideosAdapter).setFirstItemFocus()
            }
        }
        viewModel.internetConnection.observe(this) {
            changeVisibilityLayoutNoInternet(it)
        }
        viewModel.userLoggedOut.observe(this) { }
        viewModel.errorEvent.observe(this) {
            showToastNetworkError(it, R.drawable.vector_warning_sign)
        }
        viewModel.loading.observe(this) {
            displayBottomProgress(it)
        }
        viewModel.profileUpdated.observe(this) {
            viewModel.getVideos()
        }
        viewModel.messageEvent.observe(this) {
            showToastNetworkError(it, R.drawable.vector_ok_sign)
        }
        viewModel.notLoggedIn.observe(this) { }
        viewModel.videoEmptyState.observe(this) {
            when (it) {
                EmptyStateCause.None -> hide(findViewById(R.id.homeNoData))
                else -> {
                    show(findViewById(R.id.homeNoData))
                    // The listener is reattached each time a non-None empty state arrives; its
                    // click hides this view and reloads the home data.
                    findViewById<FullScreenNoData>(R.id.homeNoData).setOnBtnClickListener(MainActivityLambda0(this, 0))
                }
            }
        }
        viewModel.homeVideos.observe(this) {
            // New data hides the show-more button until the next scroll event reports that more
            // content lies below.
            changeShowMoreButtonState(false)
            (findViewById<RecyclerView>(R.id.homeLists).adapter as HomeVideosAdapter).setData(it)
            // Focus is set after a one-second delay, presumably so the adapter has laid out its
            // items before focusing the first one.
            lifecycleScope.launch {
                delay(1000)
                (findViewById<RecyclerView>(R.id.homeLists).adapter as HomeVideosAdapter).setFirstItemFocus()
            }
        }
        viewModel.videosLoading.observe(this) { }
        viewModel.updateReady.observe(this) { }
        // Cleared data always leads to a logout.
        viewModel.dataCleared.observe(this) {
            viewModel.logout(this)
        }
        viewModel.promotionReady.observe(this) { }
        viewModel.isMute.observe(this) { }
    }

    /**
     * Overriding without calling super means nothing is written to either bundle on this
     * two-argument variant.
     */
    override fun onSaveInstanceState(
        outState: Bundle,
        outPersistentState: PersistableBundle
    ) {
    }

    /**
     * An empty or missing-item adapter always keeps the button hidden, even when show is true.
     */
    fun changeShowMoreButtonState(show: Boolean) {
        if (show) show(findViewById<FrameLayout>(R.id.btnShowMore))
        else hide(findViewById<FrameLayout>(R.id.btnShowMore))
        findViewById<RecyclerView>(R.id.homeLists).adapter?.let {
            if (it.itemCount == 0) {
                hide(findViewById<FrameLayout>(R.id.btnShowMore))
            }
        }
    }

    fun handleIntentData(intent: Intent?) {
        intent?.data?.let {
            handleDeepLink(it.toString(), it)
        }
    }

    private fun handleBannerAction(model: HomeModel) {
        val link = model.link
        if (!link.isNullOrEmpty()) {
            // Links containing this host are routed through the in-app deep link handling; all
            // other non-empty links open in a browser, and null or empty links are ignored.
            if (link.contains("links.example")) {
                handleDeepLink(link, Uri.parse(link))
            } else {
                openUrlInBrowser(this, link)
            }
        }
    }

    private fun showCollectionActivity() {
        startActivity(Intent(this, CollectionActivity::class.java))
    }

    // The target id is read from the redirectUrl query parameter; only when that parameter
    // is missing the last path segment of the link is used instead.
    fun handleDeepLink(deepLinkString: String, uri: Uri?) {
        when {
            // This case must stay ahead of the plain "subscription" case, since any link
            // containing "users/subscription" also contains "subscription" and would otherwise be
            // routed to payment-result handling.
            deepLinkString.contains("users/subscription", ignoreCase = true) -> {
                val redirectUrlParam = uri?.getQueryParameter("redirectUrl")
                val rawIdString = redirectUrlParam?.substringAfterLast('/')

                var finalVideoId: Long? = null
                // An id that fails to parse is only logged; the subscription screen still opens
                // with a null video id. For a redirectUrl of ".../films/42" the id is 42.
                if (uri != null && redirectUrlParam != null && rawIdString != null) {
                    try {
                        finalVideoId = rawIdString.toLong()
                    } catch (e: NumberFormatException) {
                        Logger.e(e)
                    }
                } else if (uri != null) {
                    val lastSegment = uri.lastPathSegment
                    if (lastSegment != null) {
                        try {
                            finalVideoId = lastSegment.toLong()
                        } catch (e: NumberFormatException) {
                            Logger.e(e)
                        }
                    }
                }

                SubscriptionActivity.showSubscription(this@MainActivity, "app://media.example/subscription", finalVideoId)
            }

            // Matches any link containing "subscription" that is not a "users/subscription" link,
            // so case order in this when block decides the route.
            deepLinkString.contains("subscription", ignoreCase = true) -> {
                // Extract payment result from the URL
                val paymentUri = uri
                paymentUri?.let { viewModel.extractionDataFromPaymentUri(it) }
            }

            // The first matching keyword wins: a link containing both "films" and "episodes" opens
            // a single video, never a season.
            deepLinkString.contains("films", ignoreCase = true) -> {
                val redirectUrlParam = uri?.getQueryParameter("redirectUrl")
                val rawIdString = redirectUrlParam?.substringAfterLast('/')

                if (uri != null && redirectUrlParam != null && rawIdString != null) {
                    try {
                        SingleVideoActivity.showVideo(this, rawIdString.toLong())
                    } catch (_: NumberFormatException) {
                        // Unlike the subscription case, a non-numeric id here closes this activity
                        // rather than only logging.
                        finish()
                    }
                } else {
                    uri?.lastPathSegment?.let { segment ->
                        try {
                            SingleVideoActivity.showVideo(this, segment.toLong())
                        } catch (_: NumberFormatException) {
                            finish()
                        }
                    }
                }
            }

            deepLinkString.contains("episodes", ignoreCase = true) -> {
                val redirectUrlParam = uri?.getQueryParameter("redirectUrl")
                val rawIdString = redirectUrlParam?.substringAfterLast('/')

                if (uri != null && redirectUrlParam != null && rawIdString != null) {
                    try {
                        SeasonActivity.showSeason(this, rawIdString.toLong())
                    } catch (_: NumberFormatException) {
                        finish()
                    }
                } else {
                    uri?.lastPathSegment?.let { segment ->
                        try {
                            SeasonActivity.showSeason(this, segment.toLong())
                        } catch (_: NumberFormatException) {
                            finish()
                        }
                    }
                }
            }

            // "episodes" links open a season and "seasons" links open a serial, each with the same
            // redirectUrl-then-last-path-segment id lookup.
            deepLinkString.contains("seasons", ignoreCase = true) -> {
                val redirectUrlParam = uri?.getQueryParameter("redirectUrl")
                val rawIdString = redirectUrlParam?.substringAfterLast('/')

                if (uri != null && redirectUrlParam != null && rawIdString != null) {
                    try {
                        SeasonActivity.showSerial(this, rawIdString.toLong())
                    } catch (_: NumberFormatException) {
                        finish()
                    }
                } else {
                    uri?.lastPathSegment?.let { segment ->
                        try {
                            SeasonActivity.showSerial(this, segment.toLong())
                        } catch (_: NumberFormatException) {
                            finish()
                        }
                    }
                }
            }

            deepLinkString.contains("profile", ignoreCase = true) -> {
                // Handle profile deep link
                ProfileActivity.showProfile(this)
            }

            else -> {
                // Handle other deep links
            }
        }
    }

    override fun onBackPressed() {
        // The first back press only shows the exit message and arms a three-second window; a press
        // inside that window finishes the activity.
        if (!backedOnce) {
            Toaster.exitMessage(this)
            backedOnce = true
            // A second back press within three seconds closes the activity
            lifecycleScope.launch {
                delay(3000L)
                backedOnce = false
            }
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.d("debug", "onResume")
        // The flag is true only between onResume and the next onPause, onStop or onDestroy.
        allowToShowPromotionDialog = true

        viewModel.initializeBackgroundMusicState(this)

        viewModel.getProfile()
        // Home data is reloaded on every resume, not only on first creation.
        viewModel.loadHomeData()
        viewModel.checkForUpdate(this)
        viewModel.checkFirstTimeGettingPatentSetting()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Deep links arriving while the activity is already running are handled the same way as in
        // onCreate.
        handleIntentData(intent)
    }

    override fun onPause() {
        super.onPause()
        allowToShowPromotionDialog = false
    }

    override fun onStop() {
        super.onStop()
        allowToShowPromotionDialog = false
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.stopMainInto()
        allowToShowPromotionDialog = false
    }

    override fun onStart() {
        super.onStart()
        try {
            // Resets the list to the top each time the activity becomes visible; failures are
            // logged and ignored.
            findViewById<RecyclerView>(R.id.homeLists).scrollTo(0, 0)
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    //region main activity listener
    private fun initView() {
        val renewalButton = findViewById<View>(R.id.usageTimerLockView).findViewById<TextView>(R.id.renewalButton)
        val exitButton = findViewById<View>(R.id.usageTimerLockView).findViewById<TextView>(R.id.exitButton)
        // The first callback opens the subscription screen for renewal; the second closes the
        // activity.
        initializeUsageTimerLocker(this, renewalButton, exitButton, {
            SubscriptionActivity.showSubscription(this@MainActivity, null, null)
        }, {
            finish()
        })
        viewModel.checkProgressiveDownloaderFiles(this)

        setTvFocusableChange(findViewById<ImageButton>(R.id.userAvatar))

        setRalvevelClickListener(findViewById<FrameLayout>(R.id.btnShowMore)) {
            changeShowMoreButtonState(false)
            viewModel.loadHomeData()
        }

        setTvFocusableChange(findViewById<ImageButton>(R.id.btnShowSearchBox))
        setRalvevelClickListener(findViewById<ImageButton>(R.id.btnShowSearchBox)) {
            SearchActivity.getInstance(this@MainActivity)
        }

        setTvFocusableChange(findViewById<ImageButton>(R.id.btnShowCollection))
        setRalvevelClickListener(findViewById<ImageButton>(R.id.btnShowCollection)) {
            showCollectionActivity()
        }

        setTvFocusableChange(findViewById<ImageButton>(R.id.btnShowFilms))
        setRalvevelClickListener(findViewById<ImageButton>(R.id.btnShowFilms)) {
            FilmsActivity.getInstance(this@MainActivity)
        }

        setTvFocusableChange(findViewById<ImageButton>(R.id.btnShowDownloads))
        setRalvevelClickListener(findViewById<ImageButton>(R.id.btnShowDownloads)) {
            ListDownloadedFilm.getInstance(this@MainActivity)
        }

        setTvFocusableChange(findViewById<ImageButton>(R.id.userFavourites))
        setRalvevelClickListener(findViewById<ImageButton>(R.id.userFavourites)) {
            ProfileActivity.showProfile(activity = this@MainActivity)
        }

        setTvFocusableChange(findViewById<ImageButton>(R.id.playMute))
        setRalvevelClickListener(findViewById<ImageButton>(R.id.playMute)) {
            viewModel.toggleMuteState()
        }

        setTvFocusableChange(findViewById<LottieAnimationView>(R.id.btnShowPremium))
        setRalvevelClickListener(findViewById<LottieAnimationView>(R.id.btnShowPremium)) {
            SubscriptionActivity.showSubscription(this@MainActivity, null, null)
        }
    }

    private fun initHomeList() {
        val manager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.homeLists).layoutManager = manager
        findViewById<RecyclerView>(R.id.homeLists).itemAnimator = DefaultItemAnimator()
        findViewById<RecyclerView>(R.id.homeLists).setHasFixedSize(true)
        // This replaces the DefaultItemAnimator set just above, so the changeDuration line below
        // runs on null and has no effect.
        findViewById<RecyclerView>(R.id.homeLists).itemAnimator = null
        findViewById<RecyclerView>(R.id.homeLists).itemAnimator?.changeDuration = 0L
        // Keeps up to 20 off-screen rows as created views so returning to them does not rebind.
        findViewById<RecyclerView>(R.id.homeLists).setItemViewCacheSize(20)
        findViewById<RecyclerView>(R.id.homeLists).adapter = HomeVideosAdapter(
            ArrayList<HomeGroupModel>(),
            { film ->
                //for updating Model Ram and Disk Cache after liking
                film?.let {
                    viewModel.updateCachedVideoByLike(it)
                }
            },
            { title ->
                FilmsActivity.handleFilmList(this@MainActivity, title)
            },
            { model ->
                handleBannerAction(model)
            }
        )
        findViewById<RecyclerView>(R.id.homeLists).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The button shows while more content lies below and hides once the list reaches
                // the bottom.
                if (recyclerView.canScrollVertically(1))// scroll down
                    changeShowMoreButtonState(true)
                else // at bottom contact
                    changeShowMoreButtonState(false)
            }
        })
    }
    //endregion
}
