/*
 * Plays a single video, either streamed online or from a downloaded copy offline, depending on how
 * the screen was launched. Button clicks call into SingleVideoViewModel, and the screen redraws
 * from the LiveData streams the view model emits. setVideo stores the chosen VideoModel in the
 * view model, which the other methods then read. animateVideoToFullscreenAndBack switches between
 * two ConstraintSet layouts and flips isFullScreen, and several other methods read that flag.
 * Download progress reaches the screen from view-model LiveData and from EventBus, which is
 * registered in onStart and unregistered in onStop; a Fetch instance made in setVideo is closed in
 * onDestroy.
 */
package ir.ralvevel.app.view.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.util.Log
import android.view.KeyEvent
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import dagger.hilt.android.AndroidEntryPoint
import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.model.EmptyStateCause
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.util.MusicManager
import ir.ralvevel.app.util.downloader.EventBusVideoModel
import ir.ralvevel.app.util.extension.fade
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.hide
import ir.ralvevel.app.util.extension.initializeUsageTimerLocker
import ir.ralvevel.app.util.extension.keepScreenOn
import ir.ralvevel.app.util.extension.loadImageWithRoundedCorners
import ir.ralvevel.app.util.extension.setTvFocusableChange
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.util.extension.showFragment
import ir.ralvevel.app.util.extension.stop
import ir.ralvevel.app.util.extension.unFade
import ir.ralvevel.app.util.removeSystemUi
import ir.ralvevel.app.view.adapter.RelativeVideosAdapter
import ir.ralvevel.app.view.dialog.DialogManager
import ir.ralvevel.app.view.fragment.HlsPlayerFragment
import ir.ralvevel.app.viewmodel.SingleVideoViewModel
import kotlinx.android.synthetic.main.activity_single_video.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class SingleVideoActivity : Hilt_SingleVideoActivity() {

    /**
     * Scoped to this activity; its videoModel property is the current video that setVideo writes
     * and the share link, downloads and premium dialog read.
     */
    val viewModel: SingleVideoViewModel by viewModels()

    /**
     * Created only when absent or closed in setVideo, then reused for each later video; closed and
     * cleared in onDestroy.
     */
    var fetch: Fetch? = null
    var playerFragment: HlsPlayerFragment? = null
    /**
     * Flipped at the end of animateVideoToFullscreenAndBack, right after the new layout is
     * applied, so the transition-end callback already sees the new state.
     */
    var isFullScreen = false
    /**
     * Set when a transition ends in fullscreen and reset by setVideo; setPlayingState enters
     * fullscreen on its own only while this and isFullScreen are both false, so each video goes
     * fullscreen automatically at most once.
     */
    private var isFullScreenForFirstTime = false
    /**
     * Default in pixels, replaced in onCreate by a dimension resource before any image is loaded.
     */
    private var videoViewCornerSize = 35
    /**
     * Chooses between the online and offline paths in setVideo and the fullscreen callback;
     * replaced by the "player_type" launch extra when one is present.
     */
    var currentActivityType = ONLINE_PLAYER_TYPE
    val ACTION_OPEN_FILM = "films"

    /**
     * Rebuilt on every read from the current video's entityId, so sharing always names the video
     * setVideo stored last.
     */
    val shareUrl: String
        get() = "https://share.example/deeplink?schema=ralvevel&forceOpenApp=true&market=https://share.example/app&redirectUrl=/films/${viewModel.videoModel.entityId}"

    /**
     * Registered while the activity is being constructed, as the result API requires registration
     * before the activity starts; both download buttons launch it, and a denied permission does
     * nothing.
     */
    val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            viewModel.getDownloadDetail()
        }
    }

    companion object {
        const val ONLINE_PLAYER_TYPE = "online_player_type"
        const val OFFLINE_PLAYER_TYPE = "offline_player_type"

        /**
         * Opens the offline path, in which setVideo plays the given video at once without login or
         * download checks.
         */
        fun showDownloadedVideo(context: Context, video: VideoModel) {
            val intent = Intent(context, SingleVideoActivity::class.java)
            intent.putExtra("video_extra", video)
            intent.putExtra("player_type", OFFLINE_PLAYER_TYPE)
            context.startActivity(intent)
        }

        /**
         * Opens the online path with a full VideoModel, which onCreate passes straight to
         * setVideo.
         */
        fun showVideo(context: Context, video: VideoModel) {
            val intent = Intent(context, SingleVideoActivity::class.java)
            intent.putExtra("video_extra", video)
            intent.putExtra("player_type", ONLINE_PLAYER_TYPE)
            context.startActivity(intent)
        }

        /**
         * Sends only an id; onCreate asks the view model to load the data, and the model comes
         * back through the video LiveData observer.
         */
        fun showVideo(context: Context, videoId: Long) {
            val intent = Intent(context, SingleVideoActivity::class.java)
            intent.putExtra("video_extra_id", videoId)
            intent.putExtra("player_type", ONLINE_PLAYER_TYPE)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_video)
        // Pixel size used for the rounded corners of the poster image in setVideo.
        videoViewCornerSize = resources.getDimensionPixelSize(R.dimen.corner_radius_xxNormal)

        if (intent != null) {
            intent.extras?.let {
                // Read before any video is set, because setVideo branches on currentActivityType;
                // the `!!` throws if the key is present with a null value.
                if (it.containsKey("player_type")) {
                    currentActivityType = it.getString("player_type")!!
                    viewModel.setSingleActivityType(currentActivityType)
                }
                // A full model takes precedence over an id; with neither, nothing loads until the
                // view model emits a video.
                if (it.containsKey("video_extra")) {
                    val video = it.getParcelable<VideoModel>("video_extra")
                    setVideo(video)
                } else if (it.containsKey("video_extra_id")) {
                    viewModel.getVideoData(it.getLong("video_extra_id"))
                }
            }
        }

        // Any data URI is passed on, but handleDeepLink only acts on ones containing
        // "subscription".
        if (intent != null) {
            intent.data?.let { data ->
                val action: String? = data.toString()
                action?.let { handleDeepLink(it, data) }
            }
        }

        // Only online playback needs an account; login opens after 300 ms and this screen stays
        // underneath it.
        if (!viewModel.isLoggedIn() && currentActivityType == ONLINE_PLAYER_TYPE) {
            showLoginActivity(timeMillis = 300L, activity = this, finishLastActivity = false)
        }

        playVideoButton.setTvFocusableChange()
        // Replays the stored model through the view model; this button is only visible when
        // isMyketType() is true, where setVideo does not start playback itself.
        playVideoButton.setRalvevelClickListener { viewModel.setVideo(viewModel.videoModel) }

        // The lock view's renewal button resumes the video and its exit button closes the screen.
        initializeUsageTimerLocker(
            usageTimerLockView.findViewById<TextView>(R.id.renewalButton),
            usageTimerLockView.findViewById<TextView>(R.id.exitButton),
            { viewModel.resumeVideo() },
            { finish() }
        )

        // A new player fragment is created on each onCreate and kept in playerFragment.
        showFragment(HlsPlayerFragment().also { playerFragment = it }, R.id.playerViewHolder, true)

        registerBtn.setTvFocusableChange()
        registerBtn.setRalvevelClickListener { showVideoPremiumDialog(false) }

        btnFullScreenToggle.setTvFocusableChange()
        btnFullScreenToggle.setRalvevelClickListener { animateVideoToFullscreenAndBack() }

        btnInnerDownload.setTvFocusableChange()
        btnInnerDownload.setRalvevelClickListener {
            requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        btnBack.setTvFocusableChange()
        btnBack.setRalvevelClickListener { onBackPressed() }

        btnFav.setTvFocusableChange()
        btnFav.setRalvevelClickListener { viewModel.switchFavStatus() }

        btnShare.setTvFocusableChange()
        btnShare.setRalvevelClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, shareUrl)
            }
            startActivity(Intent.createChooser(shareIntent, null))
        }

        downloadBtn.setRalvevelClickListener {
            requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        relativeVideoList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        relativeVideoList.itemAnimator = DefaultItemAnimator()
        relativeVideoList.setHasFixedSize(true)
        // Tapping a related video runs it through setVideo like a freshly launched one.
        relativeVideoList.adapter = RelativeVideosAdapter(arrayListOf()) { video -> setVideo(video) }

        // When the usage timer runs out the video pauses; the lock view's buttons then decide what
        // happens next.
        usageTimerViewModel.usageTimerIsFinished.observe(this) {
            if (it) viewModel.pauseVideo()
        }

        // Ad links go through the same handling as launch deep links.
        viewModel.adsActionLink.observe(this) { link ->
            link?.let { handleDeepLink(it, Uri.parse(it)) }
        }

        viewModel.isDownloadedVideo.observe(this) {
            if (it) {
                downloadBtn.gone()
                downloadLoading.gone()
            }
        }

        viewModel.hasPremiumService.observe(this) { }

        // This, videoIsDownloading and onMessageEvent all switch the same two views: the spinner
        // shown with the button faded, or the button restored with the spinner gone.
        viewModel.isVideoExitInDownloadList.observe(this) {
            if (it) {
                downloadLoading.show()
                downloadBtn.fade()
            }
        }

        // Downloading starts only after the permission is granted and the view model allows it.
        viewModel.isPermitToDownload.observe(this, MainActivityObserver6(this, 3))

        // Declining the dialog here leaves the screen open, because finishPage is false.
        viewModel.needDownloadPremiumService.observe(this) {
            if (it) showVideoPremiumDialog(false)
        }

        viewModel.needWatchingPremiumService.observe(this) {
            if (it) setLockedState()
        }

        viewModel.needRegisterVideoPremiumService.observe(this) {
            if (it) registerView.show()
        }

        viewModel.hlsControllerIsVisible.observe(this) {
            if (it) btnFullScreenToggle.show() else btnFullScreenToggle.hide()
        }

        viewModel.hlsStream.observe(this) {
            playerViewHolder.show()
        }

        viewModel.errorEvent.observe(this) {
            it.showToast(this)
        }

        viewModel.messageEvent.observe(this) {
            ShowMessageToastRunnable(it, this).run()
        }

        viewModel.videoIsLoading.observe(this) {
            if (it) videoLoading.playAnimation() else videoLoading.stop()
        }

        viewModel.needInformationDialog.observe(this) {
            if (it) DialogManager.showInformationDialog(this, getString(R.string.single_video_subscription_information)) {}
        }

        viewModel.videoIsPlaying.observe(this) {
            if (it) setPlayingState()
        }

        viewModel.needRegisterAgain.observe(this) {
            if (it) showLoginActivity()
        }

        viewModel.videoTitleChanged.observe(this) {
            videoTitle.text = it
        }

        // Each emission toggles the layout whatever its value, so the view model decides when the
        // layout switches.
        viewModel.fullscreenStateChanged.observe(this) {
            animateVideoToFullscreenAndBack()
        }

        viewModel.favedStateSwitched.observe(this) {
            btnFav.setIcon(if (it) R.drawable.ic_like_button else R.drawable.ic_not_like)
        }

        viewModel.relativeVideosLoading.observe(this) {
            if (it) hideRelatedEmptyState()
        }

        // Only Internet shows the empty view and None hides it; any other cause leaves it as it
        // is.
        viewModel.relativeEmptyState.observe(this) {
            when (it) {
                EmptyStateCause.Internet -> relativeNoData.show()
                EmptyStateCause.None -> hideRelatedEmptyState()
                else -> Unit
            }
        }

        // Items are appended; setVideo clears the adapter first so lists of different videos do
        // not mix.
        viewModel.relativeVideos.observe(this) {
            (relativeVideoList.adapter as RelativeVideosAdapter).addAll(it)
        }

        viewModel.video.observe(this) {
            setVideo(it)
        }

        viewModel.videoIsDownloading.observe(this) {
            if (it) {
                downloadLoading.show()
                downloadBtn.fade()
            } else {
                downloadBtn.unFade()
                downloadLoading.gone()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            intent.data?.let { data ->
                val action: String? = data.toString()
                action?.let { handleDeepLink(it, data) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen: system bars hidden again, background music paused,
        // video resumed and the usage timer checked again.
        window.removeSystemUi()
        MusicManager.getInstance().run { pauseMusic() }
        viewModel.resumeVideo()
        usageTimerViewModel.checkAppUsageTimer()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The current video is set again for this request code, which reruns all of setVideo's
        // view and download checks.
        if (requestCode == 11223) {
            setVideo(viewModel.videoModel)
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps a second onStart from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Playback pauses whenever the screen is no longer visible, and download events stop
        // arriving until onStart.
        viewModel.pauseVideo()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A failure while releasing the player is logged and swallowed so that Fetch is still
        // closed below.
        try {
            viewModel.releaseExo()

        } catch (e: Exception) {
            val message: String = Log.getStackTraceString(e)
            Logger.d(message)
        }
        fetch?.close()
        fetch = null
    }

    override fun onBackPressed() {
        // Back leaves fullscreen first; outside fullscreen it opens the main screen instead of the
        // default back behaviour.
        if (isFullScreen)
            animateVideoToFullscreenAndBack()
        else
            showMainActivity()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The flag is true only for a D-pad key pressed in fullscreen; any other key, or a D-pad
        // key outside fullscreen, clears it, and the key is still passed on to super.
        if ((keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_LEFT ||
                    keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN ||
                    keyCode == KeyEvent.KEYCODE_DPAD_CENTER) && isFullScreen
        ) {
            viewModel.dpadIsSelected.value = true
        } else viewModel.dpadIsSelected.value = false

        return super.onKeyDown(keyCode, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(videoModel: EventBusVideoModel?) {
        // The spinner shows only for an unfinished download whose hash matches the current video;
        // a null event, another video or a finished download all restore the button.
        if (videoModel == null) {
            downloadBtn.unFade()
            downloadLoading.gone()
        } else if (viewModel.videoModel.videoHash == videoModel.videoHash && !videoModel.isFinished
        ) {
            downloadLoading.show()
            downloadBtn.fade()
        } else {
            downloadBtn.unFade()
            downloadLoading.gone()
        }
    }


    /**
     * A null model is ignored on both paths. Online, it stores the model, loads the poster,
     * chooses the layout, checks the download state and resets favorite, related videos and the
     * fullscreen flag; offline, it stores the model, plays it at once and applies the offline
     * views.
     */
    fun setVideo(videoModel: VideoModel?) {
        if (currentActivityType == ONLINE_PLAYER_TYPE) {

            videoModel?.let { video ->
                viewModel.videoModel = video
                // The poster is shown only when the view model returns an image URL for the stored
                // model.
                viewModel.getVideoImage()?.let { url ->
                    videoImage.loadImageWithRoundedCorners(url, videoViewCornerSize)
                    videoImage.show()
                }

                if (viewModel.isMyketType()) {
                    downloadBtn.gone()
                    transparentHolder.show()
                    playVideoButton.show()
                    btnInnerDownload.show()
                } else {
                    downloadBtn.show()
                    transparentHolder.gone()
                    playVideoButton.gone()
                    btnInnerDownload.gone()
                    // Without the play button of the Myket layout, the page plays the video and
                    // loads its related videos at once.
                    viewModel.setVideo(video)
                }

                video.videoHash
                // The configuration is built on every call but only used when no open Fetch
                // exists.
                val fetchConfig = FetchConfiguration.Builder(applicationContext)
                    .enableLogging(false)
                    .build()
                if (fetch == null || fetch!!.isClosed) {
                    fetch = Fetch.getInstance(fetchConfig)
                }
                // The `!!` throws if the video has no hash; this check feeds isDownloadedVideo and
                // isVideoExitInDownloadList.
                viewModel.isDownloaded(viewModel.videoModel.videoHash!!, fetch)

                // The player stays hidden until hlsStream emits or setPlayingState shows it.
                playerViewHolder.gone()
                btnFav.show()
                // The favorite icon is read from the view model for the new video rather than kept
                // from the previous one.
                if (viewModel.isVideoFaved()) {
                    btnFav.setIcon(R.drawable.ic_like_button)
                } else {
                    btnFav.setIcon(R.drawable.ic_not_like)
                }

                clearRelativeAdapter()
                // Cleared so the next video can enter fullscreen automatically on its first
                // playing event.
                isFullScreenForFirstTime = false
                videoTitle.unFade()
            }
        } else {
            videoModel?.let {
                viewModel.videoModel = it
                viewModel.setVideo(it)
                setOfflineViews()
            }
        }
    }

    /**
     * Offline there is nothing to favorite, share, download or relate, so those views are faded or
     * hidden and the player shows straight away.
     */
    private fun setOfflineViews() {
        window.removeSystemUi()
        btnFav.fade()
        btnShare.fade()
        downloadBtn.gone()
        videoTitle.unFade()
        relativeVideoList.gone()
        playerViewHolder.show()
    }

    /**
     * finishPage true makes declining close the screen; every call here passes false.
     */
    fun showVideoPremiumDialog(finishPage: Boolean) {
        DialogManager.showNeedPremiumDialog(
            this, getString(R.string.dialog_need_premium_description),
            getString(
                R.string.dialog_need_premium_tittle
            ),
            {
                viewModel.sendClickOnYesPremiumTimeDialog()
                // Opens subscription with a return link and the current video's entityId;
                // runCatching falls back to a default if reading entityId throws.
                SubscriptionActivity.showSubscription(
                    this,
                    "vdz://deeplink.example/subscription",
                    // the payment return link names this video, which it opens again
                    entityId = runCatching { viewModel.videoModel.entityId.toString() }.getOrDefault("")
                )
            },
            {
                viewModel.sendClickOnNoPremiumTimeDialog()
                if (finishPage) {
                    this.finish()
                }
            })
    }

    fun animateVideoToFullscreenAndBack() {
        // Both sets are cloned from layout resources on each call: the main layout is the normal
        // view, the alt layout the fullscreen one.
        val portrait = ConstraintSet().apply { clone(this@SingleVideoActivity, R.layout.activity_single_video) }
        val landscape = ConstraintSet().apply { clone(this@SingleVideoActivity, R.layout.activity_single_video_alt) }
        val transition = ChangeBounds()
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition?) {
                window.removeSystemUi()
            }

            override fun onTransitionEnd(transition: Transition?) {
                // isFullScreen already holds the new state here; for example, starting from false
                // the alt layout is applied, the flag turns true, and on end the background turns
                // black and the title fades.
                if (isFullScreen) {
                    isFullScreenForFirstTime = true
                    playerParent.setBackgroundResource(R.color.black)
                    videoTitle.fade()
                } else {
                    videoTitle.unFade()
                    playerParent.setBackgroundResource(R.color.transparent)
                    with(relativeVideoList) {
                        adapter?.let {
                            // The empty view shows only for an empty list that is not still
                            // loading, so it does not flash during a fetch.
                            if (it.itemCount == 0 && !viewModel.isRelatedVideosLoading()) {
                                relativeNoData.show()
                            } else hideRelatedEmptyState()
                        }
                    }

                    // A downloaded video keeps its download views hidden after leaving fullscreen.
                    viewModel.isDownloadedVideo.value?.let {
                        if (it) {
                            downloadBtn.gone()
                            downloadLoading.gone()
                        }
                    }

                    if (currentActivityType == OFFLINE_PLAYER_TYPE) {
                        setOfflineViews()
                    } else if (viewModel.isMyketType()) {
                        downloadBtn.gone()
                        btnInnerDownload.show()
                        transparentHolder.show()
                        playVideoButton.show()
                    } else {
                        if (viewModel.isDownloadedVideo.value != true) downloadBtn.show()
                        btnInnerDownload.gone()
                        transparentHolder.gone()
                        playVideoButton.gone()
                    }
                    transparentHolder.gone()
                    playVideoButton.gone()
                }
            }

            override fun onTransitionCancel(transition: Transition?) {}
            override fun onTransitionPause(transition: Transition?) {}
            override fun onTransitionResume(transition: Transition?) {}
        })

        // Must come before applyTo so ChangeBounds animates the constraint change instead of
        // jumping to it.
        TransitionManager.beginDelayedTransition(root, transition)
        (if (isFullScreen) portrait else landscape).applyTo(root)
        isFullScreen = !isFullScreen
        btnFav.show()
    }

    /**
     * scheme is the whole URI string, matched without regard to case; matching links are handed to
     * the view model to read the payment result.
     */
    private fun handleDeepLink(scheme: String, uri: Uri) {
        if (scheme.contains("subscription", true)) viewModel.extractionDataFromPaymentUri(uri)
    }

    fun hideRelatedEmptyState() {
        relativeNoData.hide()
    }

    fun setPlayingState() {
        // Enters fullscreen only on the first playing event of a video, so a user who left
        // fullscreen is not forced back.
        if (!isFullScreen && !isFullScreenForFirstTime) {
            animateVideoToFullscreenAndBack()
        }
        videoImage.gone()
        registerView.gone()
        videoLoading.stop()
        btnVideoAction.hide()
        playerViewHolder.show()
        // Keeps the display awake while the video plays.
        this.keepScreenOn()
    }

    /**
     * Shows the poster and an action button that opens the premium dialog, leaving fullscreen so
     * they can be seen.
     */
    fun setLockedState() {
        videoLoading.stop()
        btnVideoAction.show()
        videoImage.show()
        btnVideoAction.setRalvevelClickListener {
            showVideoPremiumDialog(false)
        }
        if (isFullScreen) animateVideoToFullscreenAndBack()
    }

    fun clearRelativeAdapter() {
        // The cast holds because onCreate always sets a RelativeVideosAdapter on this list.
        relativeVideoList.adapter?.let {
            (it as RelativeVideosAdapter).clear()
        }
    }
}
