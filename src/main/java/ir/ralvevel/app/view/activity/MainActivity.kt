/*
 * Runs the home screen. It sends incoming intent data and banner links to other screens, sets up
 * the home list and toolbar buttons, and controls the usage-timer lock view. Most state lives in
 * MainViewModel. onCreate registers LiveData observers that push the view model's values into the
 * views, and onResume asks the view model to reload the profile and home data and to check for
 * updates each time the screen returns. The deep-link handler picks a target screen by substring
 * matching on the link text and takes the numeric id from a redirectUrl parameter or the last path
 * segment. allowToShowPromotionDialog is true only between onResume and the next onPause, onStop
 * or onDestroy.
 */
package ir.ralvevel.app.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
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
import ir.ralvevel.app.util.messageHandler.PopupEvent
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.hasHost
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

    /**
     * Set by the first back press and cleared by a coroutine three seconds later; while it is set,
     * a back press finishes the activity.
     */
    private var backedOnce = false
    /**
     * Obtained through viewModels(), so it is scoped to this activity and survives configuration
     * changes; MainActivityLambda0 reads it from outside the class, so it cannot be private.
     */
    val viewModel: MainViewModel by viewModels()

    /**
     * This class only writes the flag: onResume sets it to true, and the pause, stop and destroy
     * callbacks set it to false.
     */
    var allowToShowPromotionDialog = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The launch intent is routed before the views are set up; intents that arrive later come
        // through onNewIntent, which calls the same method.
        handleIntentData(intent)
        initView()
        // This installs the HomeVideosAdapter that several observers below cast the adapter to, so
        // it has to run before any of them can fire.
        initHomeList()

        // The day's usage time used up: the music stops and the lock view covers the screen.
        usageTimerViewModel.usageTimerIsFinished.observe(this) {
            if (it) {
                viewModel.stopMainInto()
                findViewById<View>(R.id.usageTimerLockView).show()
            } else findViewById<View>(R.id.usageTimerLockView).gone()
        }
        viewModel.vpnIsConnected.observe(this, MainActivityObserver8(this, 0))
        viewModel.userUsageSubscriptionStatus.observe(this, MainActivityObserver9(this, 0))
        viewModel.hasPremiumService.observe(this) {
            findViewById<TextView>(R.id.txtSubscriptionStatus).text =
                getString(if (it) R.string.profile_you_have_subscription else R.string.dialog_update_profile_no_subscription)
        }
        // A second observer on the same LiveData; both run for each value. A null status hides the
        // showcase, stops the main intro and moves focus to the first home row.
        viewModel.userUsageSubscriptionStatus.observe(this) {
            if (it == null) {
                findViewById<View>(R.id.showcaseContainer).visibility = View.GONE
                viewModel.stopMainInto()
                (findViewById<RecyclerView>(R.id.homeLists).adapter as HomeVideosAdapter).setFirstItemFocus()
            }
        }
        // true shows the full-screen no-network view with a retry button, and false hides it.
        viewModel.internetConnection.observe(this) {
            changeVisibilityLayoutNoInternet(it)
        }
        viewModel.userLoggedOut.observe(this, MainActivityObserver17(this, 0))
        viewModel.errorEvent.observe(this) {
            showToastNetworkError(it, R.drawable.vector_warning_sign)
        }
        viewModel.loading.observe(this) {
            displayBottomProgress(it)
        }
        // Each profile update reloads the home lists; a second observer on the same LiveData is
        // registered below.
        viewModel.profileUpdated.observe(this) {
            viewModel.loadHomeData()
        }
        viewModel.profileUpdated.observe(this, MainActivityLambda12(this, 0))
        viewModel.messageEvent.observe(this) {
            showToastNetworkError(it, R.drawable.vector_ok_sign)
        }
        viewModel.notLoggedIn.observe(this, MainActivityObserver14(this, 0))
        // Any cause other than None shows the no-data view, and its button then runs
        // MainActivityLambda0 case 0, which hides the view and reloads the home data.
        viewModel.videoEmptyState.observe(this) {
            when (it) {
                EmptyStateCause.None -> findViewById<View>(R.id.homeNoData).hide()
                else -> {
                    findViewById<View>(R.id.homeNoData).show()
                    findViewById<FullScreenNoData>(R.id.homeNoData).buttonClickListener = MainActivityLambda0(this, 0)
                }
            }
        }
        // A new list hides the show-more button and replaces the adapter data. Focus goes to the
        // first row one second later; the coroutine lives in lifecycleScope, so it is cancelled if
        // the activity is destroyed within that second.
        viewModel.homeVideos.observe(this) {
            changeShowMoreButtonState(false)
            (findViewById<RecyclerView>(R.id.homeLists).adapter as HomeVideosAdapter).setData(it)
            lifecycleScope.launch {
                delay(1000)
                (findViewById<RecyclerView>(R.id.homeLists).adapter as HomeVideosAdapter).setFirstItemFocus()
            }
        }
        viewModel.videosLoading.observe(this, MainActivityObserver6(this, 0))
        viewModel.updateReady.observe(this, MainActivityObserver7(this, 0))
        // Once the view model reports that the data is cleared, logout runs with this activity.
        viewModel.dataCleared.observe(this) {
            viewModel.logout(this)
        }
        viewModel.promotionReady.observe(this, MainActivityObserver16(this, 0))
        viewModel.isMute.observe(this, MainActivityExternalSyntheticLambda3(this, 0))
    }

    /**
     * The body is empty and super is not called, so this persistable-bundle variant saves nothing.
     */
    override fun onSaveInstanceState(
        outState: Bundle,
        outPersistentState: PersistableBundle
    ) {
    }

    /**
     * The adapter check runs after the requested state is applied, so an empty list always leaves
     * the button hidden: show = true with 0 items ends hidden. A null adapter skips the check.
     */
    fun changeShowMoreButtonState(show: Boolean) {
        if (show) findViewById<FrameLayout>(R.id.btnShowMore).show()
        else findViewById<FrameLayout>(R.id.btnShowMore).hide()
        findViewById<RecyclerView>(R.id.homeLists).adapter?.let {
            if (it.itemCount == 0) {
                findViewById<FrameLayout>(R.id.btnShowMore).hide()
            }
        }
    }

    /**
     * A null intent, or one with no data, does nothing; otherwise the link is passed both as text
     * and as a Uri.
     */
    fun handleIntentData(intent: Intent?) {
        intent?.data?.let {
            handleDeepLink(it.toString(), it)
        }
    }

    fun handleBannerAction(model: HomeModel) {
        val link = model.link
        if (!link.isNullOrEmpty()) {
            // Links of this host are routed through the in-app deep link handling; all
            // other non-empty links open in a browser, and null or empty links are ignored.
            if (link.hasHost("links.example")) {
                handleDeepLink(link, Uri.parse(link))
            } else {
                openUrlInBrowser(link)
            }
        }
    }

    private fun showCollectionActivity() {
        startActivity(Intent(this, CollectionActivity::class.java))
    }

    // The target id is read from the redirectUrl query parameter; only when that parameter
    // is missing the last path segment of the link is used instead.
    fun handleDeepLink(deepLinkString: String, uri: Uri?) {
        // Branches are tested from top to bottom with case-insensitive contains, so order decides
        // the target. "users/subscription" must come before the plain "subscription" branch, which
        // would also match it, and a link containing both "films" and "episodes" goes to the films
        // branch. Example: ".../users/subscription?redirectUrl=/films/42" opens the subscription
        // screen with id 42.
        when {
            deepLinkString.contains("users/subscription", ignoreCase = true) -> {
                val redirectUrlParam = uri?.getQueryParameter("redirectUrl")
                val rawIdString = redirectUrlParam?.substringAfterLast('/')

                // This stays null when no number can be parsed; the subscription screen opens with
                // null in that case.
                var finalVideoId: Long? = null
                // When redirectUrl is present, only the text after its last '/' is parsed:
                // "/films/42" gives 42, while "/films/" gives an empty string, whose
                // NumberFormatException is logged, leaving null.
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

            deepLinkString.contains("subscription", ignoreCase = true) -> {
                // Extract payment result from the URL
                val paymentUri = uri
                // A null uri skips the extraction; the link text alone is not parsed in this
                // branch.
                paymentUri?.let { viewModel.extractionDataFromPaymentUri(it) }
            }

            // The id rules are those of the subscription branch, but a non-numeric id finishes
            // this activity instead of being logged. When there is neither a redirectUrl nor a
            // last path segment, nothing happens.
            deepLinkString.contains("films", ignoreCase = true) -> {
                val redirectUrlParam = uri?.getQueryParameter("redirectUrl")
                val rawIdString = redirectUrlParam?.substringAfterLast('/')

                if (uri != null && redirectUrlParam != null && rawIdString != null) {
                    try {
                        SingleVideoActivity.showVideo(this, rawIdString.toLong())
                    } catch (_: NumberFormatException) {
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

            // Same id rules as the films branch, with the id passed to SeasonActivity.showSeason.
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

            // Same id rules as the films branch, but the id goes to SeasonActivity.showSerial.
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

            // The profile screen opens with no parameters taken from the link.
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
        // super is not called, so the default back handling never runs and the activity closes
        // only through finish().
        if (!backedOnce) {
            Toaster.exitMessage(this)
            backedOnce = true
            // A second back press within three seconds closes the activity
            lifecycleScope.launch {
                // If the activity is destroyed first, lifecycleScope cancels this delay and the
                // reset never runs.
                delay(3000L)
                backedOnce = false
            }
        } else {
            finish()
        }
    }

    /**
     * This runs on every return to the foreground, so the profile, home lists, update check and
     * intro music state are refreshed after coming back from any other screen.
     */
    override fun onResume() {
        super.onResume()
        Logger.d("debug", "onResume")
        allowToShowPromotionDialog = true

        viewModel.initializeBackgroundMusicState(this)

        viewModel.getProfile()
        viewModel.loadHomeData()
        viewModel.checkForUpdate(this)
        viewModel.checkFirstTimeGettingPatentSetting()
    }

    /**
     * setIntent is not called, so the activity's intent property still returns the launch intent
     * after this.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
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

    /**
     * The main intro is stopped here as well, so playback does not outlast the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.stopMainInto()
        allowToShowPromotionDialog = false
    }

    /**
     * Each time the screen becomes visible, the home list jumps back to the top; any exception
     * from the lookup or scroll is logged instead of crashing the start.
     */
    override fun onStart() {
        super.onStart()
        try {
            findViewById<RecyclerView>(R.id.homeLists).scrollToPosition(0)
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    /** true: the connection is lost; the no-data view offers a retry. */
    fun changeVisibilityLayoutNoInternet(disconnected: Boolean) {
        // The retry button uses MainActivityLambda0 case 0, which hides this view and reloads the
        // home data.
        val noData = findViewById<FullScreenNoData>(R.id.homeNoData)
        if (disconnected) {
            noData.setData(R.drawable.bg_connection_error_fullscreen, R.string.error_no_network, R.string.retry, MainActivityLambda0(this, 0), MainActivityNoDataBackClickListener(this))
            noData.show()
        } else noData.hide()
    }

    /** Hides the no-data view and loads the home lists again. */
    fun retryAction() = MainActivityLambda0(this, 0).onClick(findViewById(R.id.homeNoData))

    /**
     * The event shows its own toast, with this activity as the context.
     */
    fun showToastNetworkError(event: PopupEvent, @DrawableRes icon: Int) = event.showToast(this)

    fun displayBottomProgress(show: Boolean) = MainActivityLambda11(this, 0).onChanged(show)

    fun openLoginMenu() = showLoginActivity(showToast = false)

    fun openProfileMenu() = ProfileActivity.showProfile(this)

    /**
     * Nothing happens while no promotion is loaded. The promotion is marked as seen by its id
     * before any link opens, even when it has no link.
     */
    fun openPromotionLink() {
        viewModel.promotionReady.value?.let {
            viewModel.seenThePromotion(it.id)
            it.link?.let { link -> startUrlAction(link) }
        }
    }

    /** In-app links go through the deep link handling, the rest open in a browser. */
    fun startUrlAction(url: String) {
        if (url.hasHost("links.example")) handleDeepLink(url, Uri.parse(url)) else openUrlInBrowser(url)
    }

    /**
     * Named by ActivityUpdateObserver's main-screen branch (rows added on top, then the cover row's
     * position); this screen registers that branch nowhere, so there is nothing to do here.
     */
    fun onIcon(position: Int) {}

    //region main activity listener
    private fun initView() {
        // Both buttons sit inside the lock view; renewal opens the subscription screen with no
        // video id, and exit finishes this activity.
        val renewalButton = findViewById<View>(R.id.usageTimerLockView).findViewById<TextView>(R.id.renewalButton)
        val exitButton = findViewById<View>(R.id.usageTimerLockView).findViewById<TextView>(R.id.exitButton)
        initializeUsageTimerLocker(renewalButton, exitButton, {
            SubscriptionActivity.showSubscription(this@MainActivity, "app://media.example/subscription", null)
        }, {
            finish()
        })
        viewModel.checkProgressiveDownloaderFiles(this)

        findViewById<ImageButton>(R.id.userAvatar).setTvFocusableChange()

        // The button hides itself before asking for more data, and the homeVideos observer keeps
        // it hidden when the new list arrives; only scrolling shows it again.
        findViewById<FrameLayout>(R.id.btnShowMore).setRalvevelClickListener {
            changeShowMoreButtonState(false)
            viewModel.loadHomeData()
        }

        findViewById<ImageButton>(R.id.btnShowSearchBox).setTvFocusableChange()
        findViewById<ImageButton>(R.id.btnShowSearchBox).setRalvevelClickListener {
            SearchActivity.showSearch(this@MainActivity)
        }

        findViewById<ImageButton>(R.id.btnShowCollection).setTvFocusableChange()
        findViewById<ImageButton>(R.id.btnShowCollection).setRalvevelClickListener {
            showCollectionActivity()
        }

        findViewById<ImageButton>(R.id.btnShowFilms).setTvFocusableChange()
        findViewById<ImageButton>(R.id.btnShowFilms).setRalvevelClickListener {
            FilmsActivity.showMoviesActivity(this@MainActivity)
        }

        findViewById<ImageButton>(R.id.btnShowDownloads).setTvFocusableChange()
        findViewById<ImageButton>(R.id.btnShowDownloads).setRalvevelClickListener {
            DownloadVideoActivity.showDownloadActivity(this@MainActivity, DownloadVideoActivity.State.NORMAL_MODE)
        }

        findViewById<ImageButton>(R.id.userFavourites).setTvFocusableChange()
        findViewById<ImageButton>(R.id.userFavourites).setRalvevelClickListener {
            GridVideoListActivity.showFavouritesActivity(this@MainActivity)
        }

        findViewById<ImageButton>(R.id.playMute).setTvFocusableChange()
        findViewById<ImageButton>(R.id.playMute).setRalvevelClickListener {
            viewModel.toggleMainIntro()
        }

        findViewById<LottieAnimationView>(R.id.btnShowPremium).setTvFocusableChange()
        findViewById<LottieAnimationView>(R.id.btnShowPremium).setRalvevelClickListener {
            SubscriptionActivity.showSubscription(this@MainActivity, "app://media.example/subscription", null)
        }
    }

    private fun initHomeList() {
        val manager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.homeLists).layoutManager = manager
        findViewById<RecyclerView>(R.id.homeLists).itemAnimator = DefaultItemAnimator()
        findViewById<RecyclerView>(R.id.homeLists).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.homeLists).itemAnimator = null
        findViewById<RecyclerView>(R.id.homeLists).itemAnimator?.changeDuration = 0L
        // Up to 20 rows that have scrolled off screen are kept bound, so scrolling back to them
        // needs no rebind.
        findViewById<RecyclerView>(R.id.homeLists).setItemViewCacheSize(20)
        // The adapter starts empty and is filled by the homeVideos observer. A null film from a
        // like is ignored, the title callback opens the films screen whatever the title is, and
        // banners go through handleBannerAction.
        findViewById<RecyclerView>(R.id.homeLists).adapter = HomeVideosAdapter(
            ArrayList<HomeGroupModel>(),
            { film ->
                //for updating Model Ram and Disk Cache after liking
                film?.let {
                    viewModel.updateCachedVideoByLike(it)
                }
            },
            { title ->
                FilmsActivity.showMoviesActivity(this@MainActivity)
            },
            { model ->
                handleBannerAction(model)
            }
        )
        findViewById<RecyclerView>(R.id.homeLists).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is true while more content lies below, so the button
                // stays visible during scrolling and hides once the list reaches its bottom.
                if (recyclerView.canScrollVertically(1))// scroll down
                    changeShowMoreButtonState(true)
                else // at bottom contact
                    changeShowMoreButtonState(false)
            }
        })
    }
    //endregion
}
