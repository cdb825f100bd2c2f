/*
 * Plays one video in full screen, taken from a launch Intent (a parcelled VideoModel, or only an
 * id to fetch) or from a deep-link URI. The activity hands the video to PlayVideoViewModel and
 * mirrors that ViewModel's LiveData in the UI: loading, re-registration, ads, skip countdown,
 * premium prompts and stream data. It also receives ExoPlayer callbacks as a Player.Listener and
 * turns playback states into ViewModel calls. The player type must be set before the video or id
 * reaches the ViewModel. onCreate wires all views first and calls initObservers last. videoPlayer
 * and viewModel.videoModel are shared by the lifecycle methods, the error handler and the ads UI.
 */
package ir.ralvevel.app.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageButton
import androidx.activity.viewModels
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.ui.DefaultTimeBar
import dagger.hilt.android.AndroidEntryPoint
import ir.ralvevel.app.R
import ir.ralvevel.app.databinding.ActivityPlayVideoBinding
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.util.MusicManager
import ir.ralvevel.app.util.removeSystemUi
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.hide
import ir.ralvevel.app.util.extension.initializeUsageTimerLocker
import ir.ralvevel.app.util.extension.loadImageWithRoundedCorners
import ir.ralvevel.app.util.extension.setTvFocusableChange
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.util.glide.RoundedCornersTransformations
import ir.ralvevel.app.view.widget.Toaster
import ir.ralvevel.app.viewmodel.PlayVideoViewModel

/**
 * Hilt entry point that also acts as the Player.Listener for videoPlayer, so ExoPlayer callbacks
 * arrive directly in the overrides below.
 */
@AndroidEntryPoint
class PlayVideoActivity : Hilt_PlayVideoActivity(),
    Player.Listener {

    /**
     * Assigned at the start of onCreate; touching it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPlayVideoBinding
    /**
     * Activity-scoped ViewModel created lazily by viewModels(), so it keeps its state across
     * configuration changes.
     */
    val viewModel: PlayVideoViewModel by viewModels()

    /**
     * Corner size passed to loadImageWithRoundedCorners for the video thumbnail in setVideo.
     */
    private val videoViewCornerSize = 35
    /**
     * Nullable player; every use goes through ?. so calls are skipped while it is null, including
     * after onDestroy releases and clears it.
     */
    var videoPlayer: SimpleExoPlayer? = null
    /**
     * Holds the playback position captured when a bad HTTP status error triggers re-registration
     * in onPlayerError.
     */
    var currentPosition: Long? = null
    var trackSelector: TrackSelector? = null
    /**
     * Looked up by id and may be null if the controller layout has no exo_quality view, hence the
     * null checks below.
     */
    var exoQuality: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set content view binding
        binding = ActivityPlayVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /**
         * Get extra values that come with an [Intent].
         * */
        intent?.extras?.let {
            // A parcelled video takes precedence over a bare id; if neither extra is present,
            // nothing is loaded from extras.
            if (it.containsKey("video_extra")) {
                // Offline mode requires the flag to be both present and true; a missing or false
                // flag falls back to ONLINE.
                if (it.containsKey("extra_is_offline_player_type") && it.getBoolean(
                        "extra_is_offline_player_type"
                    )
                ) {
                    viewModel.setPlayerType(PlayVideoViewModel.PlayerType.OFFLINE)
                } else {
                    viewModel.setPlayerType(PlayVideoViewModel.PlayerType.ONLINE)
                }
                // The type is set before setVideo hands the model to the ViewModel.
                setVideo(it.getParcelable("video_extra"))
            } else if (it.containsKey("video_extra_id")) {
                // An id-only launch is always treated as online, and the video data is fetched by
                // id instead of being parcelled.
                viewModel.setPlayerType(PlayVideoViewModel.PlayerType.ONLINE)
                viewModel.getVideoData(it.getLong("video_extra_id"))
            }
        }

        // get data from an intent.
        intent?.data?.let { data ->
            val intentData = data.toString()
            // Deep links are handled with an empty completion callback; onNewIntent repeats this
            // for URIs that arrive while the activity is already running.
            handleDeepLink(intentData, data) {}
        }

        /**
         * Set focusing capability for TV.
         * */
        exoQuality = findViewById(R.id.exo_quality)

        // Each player control gets TV focus handling so a remote's D-pad can move between them.
        findViewById<ImageButton>(R.id.exo_rew).setTvFocusableChange()
        findViewById<ImageButton>(R.id.exo_shuffle).setTvFocusableChange()
        findViewById<ImageButton>(R.id.exo_repeat_toggle).setTvFocusableChange()
        findViewById<ImageButton>(R.id.exo_play).setTvFocusableChange()
        findViewById<ImageButton>(R.id.exo_pause).setTvFocusableChange()
        findViewById<ImageButton>(R.id.exo_ffwd).setTvFocusableChange()

        if (exoQuality != null) {
            exoQuality?.setTvFocusableChange()
            exoQuality?.show()
        }


        /**
         * Initialize the usage timer lock view.
         * */
        with(binding.usageTimerLockView) {

            // Both callbacks passed to the usage-timer locker hide the player view.
            initializeUsageTimerLocker(
                renewalButton,
                exitButton,
                {
                    binding.exoPlayerView.hide()
                },
                {
                    binding.exoPlayerView.hide()
                }
            )
        }

        /**
         * Initialize and handle player behaviours.
         * */
        binding.exoPlayerView.apply {
            // The controller is only shown on demand (touch, D-pad or ads) and hides 3000 ms after
            // it appears; changeAdsState later overrides this timeout.
            controllerAutoShow = false
            setControllerShowTimeoutMs(3000)
            clipToOutline = true
            useController = true
        }
        // Registers this activity for player callbacks only if a player already exists at this
        // point; while it is null the ?. skips the call.
        videoPlayer?.addListener(this)

        binding.backButton.setRalvevelClickListener {
            finish()
        }

        // Controller visibility is pushed into the ViewModel; the hlsControllerIsVisible observer
        // then shows or hides the back button to match.
        binding.exoPlayerView.setControllerVisibilityListener {
            viewModel.hlsControllerIsVisible.value = it == View.VISIBLE
        }
        // Retries fetching the current video by its entityId and hides the button until
        // needRegisterAgain shows it again.
        binding.registerAgainButton.setRalvevelClickListener {
            viewModel.getVideoData(viewModel.videoModel.entityId)
            binding.registerAgainButton.hide()
        }

        // The controller is hidden before the quality click is delegated.
        exoQuality?.setOnClickListener {
            binding.exoPlayerView.hideController()
            PlayVideoActivityQualityClickListener(this).onClick(it)
        }

        /**
         * Handle skipping ads button action.
         * */
        binding.apply {
            exoPlayerView.apply {
                // The skip button starts disabled and unfocusable; the activeSkippAdsButton
                // observer enables it through changeAdsClickableState.
                skippButton.isEnabled = false
                skippButton.isFocusable = false

                binding.skippButton.setRalvevelClickListener {
                    viewModel.apply {
                        // A click acts only while the ViewModel flag is true; it runs the skip
                        // action and then cancels the ViewModel's skippTimer, if one exists.
                        if (activeSkippAdsButton.value!!) {
                            PlayVideoActivitySkipAdsClickAction(this@PlayVideoActivity)()
                            skippTimer?.cancel()
                        }

                    }
                }

                binding.actionLinkButton.setRalvevelClickListener {
                    PlayVideoActivityAdsLinkClickAction(this@PlayVideoActivity)()
                }
            }
        }

        // Observers are attached only after every view above is wired, because their callbacks
        // touch those views.
        initObservers()
    }

    /**
     * Initialize the data observer of the ViewModel.
     * */
    private fun initObservers() {
        // Each observer built from a helper class is wrapped in PlayVideoActivityFunctionObserver,
        // which is what observe receives.
        viewModel.isUsingIranianIp.observe(this, PlayVideoActivityFunctionObserver(PlayVideoActivityInitObserversClosure(this)))

        viewModel.adsActionLink.observe(this) {
            it?.let { link -> handleDeepLink(link, Uri.parse(link)) {} }
        }

        // true shows the loading indicator; the player state callbacks below drive this value
        // through startLoading and stopLoading.
        viewModel.loading.observe(this@PlayVideoActivity) { isInitialized ->
            if (isInitialized)
                binding.playVideoLoading.show()
            else
                binding.playVideoLoading.hide()
        }

        viewModel.needRegisterAgain.observe(this@PlayVideoActivity) { needRegisterAgain ->
            if (needRegisterAgain) {
                binding.registerAgainButton.show()
            } else {
                binding.registerAgainButton.hide()
            }
        }

        viewModel.hlsControllerIsVisible.observe(this@PlayVideoActivity) { controllerIsVisible ->
            if (controllerIsVisible) {
                binding.backButton.show()
            } else {
                binding.backButton.hide()
            }
        }

        viewModel.videoIsLoading.observe(this, PlayVideoActivityFunctionObserver(PlayVideoActivityNoOpBooleanObserver))

        // When usage time runs out, playback pauses. The back button is forced visible only when
        // the controller is known to be hidden, because otherwise the visibility observer already
        // shows it.
        usageTimerViewModel.usageTimerIsFinished.observe(this) { usageTimerIsFinished ->
            if (usageTimerIsFinished) {
                videoPlayer?.pause()
                if (viewModel.hlsControllerIsVisible.value == false)
                    binding.backButton.show()
            }
        }

        // A D-pad selection reported by the ViewModel reveals the controller; false does nothing.
        viewModel.dpadIsSelected.observe(this) {
            if (it) {
                binding.exoPlayerView.showController()
            }
        }

        viewModel.activeSkippAdsButton.observe(this) { activeSkippButton ->
            changeAdsClickableState(activeSkippButton)
        }

        // The remaining seconds are inserted into the skip_ads_timer format string, so a value of
        // 5 is substituted as the text "5".
        viewModel.remainedSkippTime.observe(this) { remainedSkippTime ->
            val text = String.format(
                resources.getString(R.string.skip_ads_timer),
                remainedSkippTime.toString()
            )
            binding.skipTextView.text = text
        }

        viewModel.newVideoIsReady.observe(this, PlayVideoActivityFunctionObserver(PlayVideoActivityNewVideoReadyObserver(this)))

        viewModel.offlineVideo.observe(this, PlayVideoActivityFunctionObserver(PlayVideoActivityOfflineVideoObserver(this)))

        viewModel.needWatchingPremiumService.observe(this, PlayVideoActivityFunctionObserver(PlayVideoActivityWatchingPremiumObserver(this)))

        viewModel.needRegisterPremiumService.observe(this, PlayVideoActivityFunctionObserver(PlayVideoActivityRegisterPremiumObserver(this)))

        viewModel.hlsStream.observe(this, PlayVideoActivityFunctionObserver(PlayVideoActivityHlsStreamObserver(this)))

        viewModel.video.observe(this, PlayVideoActivityFunctionObserver(PlayVideoActivityVideoObserver(this)))
    }

    /**
     * Enable or disable the skip ads button.
     * */
    internal fun changeAdsClickableState(isClickable: Boolean) {
        binding.skippButton.isEnabled = isClickable
        binding.skippButton.isFocusable = isClickable
    }

    /**
     * Change UI state instantly, based on the ads situation.
     * */
    internal fun changeAdsState(
        showAds: Boolean,
        showActionLink: Boolean,
        skipImageUrl: String? = "",
        actionImageUrl: String? = ""
    ) {
        if (showAds) {
            binding.apply {
                exoPlayerView.apply {
                    setControllerShowTimeoutMs(0)
                    setControllerHideOnTouch(false)
                    if (!isControllerVisible())
                        showController()
                }
                // The URLs default to an empty string, which skips image loading; `!!` throws only
                // if a caller passes null explicitly.
                if (skipImageUrl!!.isNotEmpty()) {
                    // load skip image url.
                    imageViewSkip.loadImageWithRoundedCorners(
                        skipImageUrl,
                        resources.getDimensionPixelOffset(
                            R.dimen.skip_button_corner_radius
                        ),
                        RoundedCornersTransformations.CornerType.RIGHT
                    )
                }
                findViewById<View>(R.id.playerHolder).gone()
                // hideScrubber(false) hides the seek handle without animation, so viewers cannot
                // drag through an ad.
                findViewById<DefaultTimeBar>(R.id.exo_progress).apply {
                    setPlayedColor(resources.getColor(R.color.yellow_500))
                    hideScrubber(false)
                }
                lockController.show()
                skippButton.show()
                // Animation failures are swallowed so the remaining ad UI setup still runs.
                try {
                    YoYo.with(Techniques.SlideInLeft)
                        .duration(200)
                        .playOn(actionLinkButton)

                    YoYo.with(Techniques.SlideInLeft)
                        .duration(200)
                        .playOn(skippButton)
                } catch (e: Exception) {
                }
                if (showActionLink) {
                    actionLinkButton.show()
                    // Uses the advertisement title, falling back to single_action_link when the
                    // title is null or empty; if hlsStream has no value yet, the whole expression
                    // is null and the text is cleared.
                    actionLinkTextView.text = viewModel.hlsStream.value?.let { stream ->
                        stream.advertisement?.tittle?.let {
                            if (it.isEmpty())
                                resources.getString(R.string.single_action_link)
                            else it
                        }
                            ?: resources.getString(R.string.single_action_link)
                    }
                    // A null actionImageUrl leaves imageViewAction untouched, while an empty one
                    // hides it.
                    actionImageUrl?.let {
                        if (actionImageUrl.isNotEmpty()) {
                            binding.imageViewAction.show()
                            binding.imageViewAction.loadImageWithRoundedCorners(
                                actionImageUrl,
                                resources.getDimensionPixelOffset(
                                    R.dimen.skip_button_corner_radius
                                )
                            )
                        } else {
                            binding.imageViewAction.gone()
                        }
                    }
                }
            }
        } else {
            // Normal mode uses a 2000 ms auto-hide, which differs from the 3000 ms set in
            // onCreate.
            binding.apply {
                exoPlayerView.apply {
                    setControllerHideOnTouch(true)
                    setControllerShowTimeoutMs(2000)
                }
                findViewById<DefaultTimeBar>(R.id.exo_progress).apply {
                    setPlayedColor(resources.getColor(R.color.player_played_seek_bar))
                    showScrubber()
                }
                actionLinkButton.gone()
                skippButton.gone()
                findViewById<View>(R.id.playerHolder).show()
                lockController.gone()
            }
        }
    }

    /**
     * Each of the five D-pad keys reveals the controller, and the event still goes to super, so
     * default focus navigation keeps working and super's result is returned.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Right on remote control
            KeyEvent.KEYCODE_DPAD_RIGHT -> binding.exoPlayerView.showController()
            // left on remote control
            KeyEvent.KEYCODE_DPAD_LEFT -> binding.exoPlayerView.showController()
            // Top on remote control
            KeyEvent.KEYCODE_DPAD_UP -> binding.exoPlayerView.showController()
            // Down on remote control
            KeyEvent.KEYCODE_DPAD_DOWN -> binding.exoPlayerView.showController()
            // Center button on remote control
            KeyEvent.KEYCODE_DPAD_CENTER -> binding.exoPlayerView.showController()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Only the data URI of a new Intent is handled; new extras are not read here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            it.data?.let { data ->
                val intentData = data.toString()
                handleDeepLink(intentData, data) {}
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the activity started with request code 11223 returns, the current videoModel is
        // passed to setVideo again.
        if (requestCode == 11223) {
            setVideo(viewModel.videoModel)
        }
    }

    /**
     * Release all components of the player that are being used.
     * */
    override fun onDestroy() {
        // The player is released and cleared before super.onDestroy, so any later ?. calls skip it
        // instead of using a released player.
        videoPlayer?.release()
        videoPlayer = null
        super.onDestroy()
    }

    /**
     * Handle some needed actions on the player like pause.
     * */
    override fun onPause() {
        super.onPause()
        videoPlayer?.pause()
    }

    /**
     * Handle some needed actions on the player like Resume.
     * */
    override fun onResume() {
        // Each time the activity returns to the foreground it re-enters full screen, pauses
        // background music, resumes the video and restarts the usage-timer check, which onStop
        // stops.
        super.onResume()
        /** We hide system bar Ui for showing Video player in FullScreen*/
        window.removeSystemUi()
        MusicManager.getInstance().pauseMusic()
        viewModel.resumeVideo()
        usageTimerViewModel.checkAppUsageTimer()
    }

    override fun onStop() {
        super.onStop()
        usageTimerViewModel.stopCheckingAppUsageTimer()
    }

    /**
     * Show the given video model and pass it to the ViewModel for playing.
     * */
    fun setVideo(videModel: VideoModel?) {
        videModel?.let { video ->
            viewModel.videoModel = video
            /** Set feed video title.*/
            binding.videoNameTextView.text = video.title

            /** handle viewing current Videos Image.*/
            viewModel.getVideoImage()?.let { videoUrl ->
                binding.videoImage.loadImageWithRoundedCorners(videoUrl, videoViewCornerSize)
                binding.videoImage.show()
            }

            video.videoHash
            viewModel.setVideo(viewModel.videoModel)
        }
    }

    /**
     * Handle the playback state changes of the player.
     * */
    override fun onPlaybackStateChanged(playbackState: Int) {
        super<Player.Listener>.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            Player.STATE_IDLE -> {}
            Player.STATE_BUFFERING -> {}
            Player.STATE_READY -> {
                if (viewModel.isAdVideo) {
                    viewModel.setSkippTimer()
                }
            }
            Player.STATE_ENDED -> {
                videoPlayer?.pause()
                viewModel.getNextVideo(this)
            }
            else -> {}
        }
    }

    /**
     * Buffering shows the loading indicator; idle, ready and ended hide it. On READY, half the
     * duration in seconds is stored using integer division, so 125000 ms becomes 125 s and then
     * 62.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super<Player.Listener>.onPlayerStateChanged(playWhenReady, playbackState)

        videoPlayer?.duration

        when (playbackState) {
            Player.STATE_IDLE -> {
                viewModel.stopLoading()
            }
            Player.STATE_BUFFERING -> {
                viewModel.startLoading()
            }
            Player.STATE_READY -> {
                viewModel.stopLoading()
            }
            Player.STATE_ENDED -> {
                viewModel.stopLoading()
            }
        }

        if (playbackState == Player.STATE_READY) {
            viewModel.halfDurationOfVideo = videoPlayer?.let { it.duration / 1000 / 2 }
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        super<Player.Listener>.onPositionDiscontinuity(oldPosition, newPosition, reason)
        val oldPositionMs = oldPosition.positionMs
        val newPositionMs = newPosition.positionMs
    }

    /**
     * A network connection failure shows an error toast. A bad HTTP status saves the position and
     * re-registers the current video with true. All other error codes are only passed to the
     * default handler.
     */
    override fun onPlayerError(error: PlaybackException) {
        super<Player.Listener>.onPlayerError(error)
        error.message
        error.errorCodeName
        when (error.errorCode) {
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> {
                Toaster.error(this, resources.getString(R.string.error_no_network))
            }

            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> {
                currentPosition = videoPlayer?.currentPosition
                viewModel.registerVideo(viewModel.videoModel.entityId, true)
            }
        }
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
        super<Player.Listener>.onPlayerErrorChanged(error)
    }

    /**
     * Each launcher writes the extras that onCreate reads. The id version leads to an online
     * fetch, and the offline version adds the flag that selects the OFFLINE player type.
     */
    companion object {

        fun showVideo(context: Context, videoId: Long) {
            val intent = Intent(context, PlayVideoActivity::class.java)
            intent.putExtra("video_extra_id", videoId)
            context.startActivity(intent)
        }

        fun showVideo(context: Context, video: VideoModel) {
            val intent = Intent(context, PlayVideoActivity::class.java)
            intent.putExtra("video_extra", video)
            context.startActivity(intent)
        }

        fun showOfflineVideo(context: Context, video: VideoModel) {
            val intent = Intent(context, PlayVideoActivity::class.java)
            intent.putExtra("video_extra", video)
            intent.putExtra("extra_is_offline_player_type", true)
            context.startActivity(intent)
        }
    }
}
