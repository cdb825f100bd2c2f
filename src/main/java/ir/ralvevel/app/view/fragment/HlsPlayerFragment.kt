/*
 * onCreateView inflates the binding, and onViewCreated configures the player view and ad buttons
 * before registering the observers. Those observers follow the shared SingleVideoViewModel and the
 * host activity's usage timer. As the player's listener, the fragment writes the playing and
 * buffering flags back to the view model. It also records half the duration when ready, starts the
 * skip timer for ads, and asks for the next video when playback ends. On a bad HTTP status it
 * saves the position and registers the stream again. The player in videoPlayer is released and
 * cleared in onDestroy.
 */
package ir.ralvevel.app.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.TrackSelector
import ir.ralvevel.app.R
import ir.ralvevel.app.databinding.ActivityPlayVideoFullBinding
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.loadImageWithRoundedCorners
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.util.extension.setTvFocusableChange
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.view.activity.BaseActivity
import ir.ralvevel.app.view.activity.MainActivityExternalSyntheticLambda18
import ir.ralvevel.app.view.activity.MainActivityLambda10
import ir.ralvevel.app.view.activity.MainActivityLambda11
import ir.ralvevel.app.view.activity.MainActivityLambda12
import ir.ralvevel.app.view.activity.MainActivityLambda13
import ir.ralvevel.app.view.activity.MainActivityObserver14
import ir.ralvevel.app.view.activity.MainActivityObserver16
import ir.ralvevel.app.view.activity.MainActivityObserver17
import ir.ralvevel.app.view.activity.MainActivityObserver8
import ir.ralvevel.app.view.activity.MainActivityObserver9
import ir.ralvevel.app.view.widget.Toaster
import ir.ralvevel.app.viewmodel.SingleVideoViewModel

/**
 * The player of the video page: plays the streams the page's view model registers (HLS, with the
 * ad that may come first) and the downloaded files, and reports playback back to the view model.
 */
class HlsPlayerFragment : BaseFragment(), Player.Listener {

    /**
     * activityViewModels scopes this instance to the host activity, so it is shared with the
     * activity and its other fragments.
     */
    val viewModel: SingleVideoViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPlayVideoFullBinding

    /**
     * Every use goes through a safe call, so callbacks arriving before a player is set or after
     * onDestroy do nothing.
     */
    var videoPlayer: SimpleExoPlayer? = null
    var trackSelector: TrackSelector? = null
    /**
     * Looked up inside the player view's controller layout; if the layout has no such view this
     * stays null and the setup calls are skipped.
     */
    var exoQuality: View? = null
    // The position to go back to when a stream is registered again after a failed request.
    var currentPosition: Long? = null

    val fragmentContext: Context?
        get() = context

    override fun fragmentTag() = "HlsPlayerFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment manager adds the root to the container itself, so it is not attached here.
        binding = ActivityPlayVideoFullBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }

    private fun initViews() {
        exoQuality = binding.exoPlayerView.findViewById(R.id.exo_quality)
        exoQuality?.setTvFocusableChange()
        exoQuality?.setOnClickListener(HlsPlayerQualityClickListener(this))

        binding.exoPlayerView.apply {
            // The controller does not pop up on its own, and it hides after 3000 ms until
            // changeAdsState changes the timeout.
            controllerAutoShow = false
            setControllerShowTimeoutMs(3000)
            clipToOutline = true
            useController = true
            setControllerVisibilityListener(HlsPlayerVisibilityListener(this@HlsPlayerFragment))
        }

        // The skip button stays disabled until the skip timer of the ad runs out.
        changeAdsClickableState(false)
        binding.skippButton.setRalvevelClickListener(HlsPlayerAdSkipAction(this))
        binding.actionLinkButton.setRalvevelClickListener(HlsPlayerAdsLinkAction(this))
    }

    private fun initObservers() {
        // Bound to the view lifecycle, so these observers are removed when the view is destroyed
        // even if the fragment lives on.
        viewModel.hlsStream.observe(viewLifecycleOwner, MainActivityObserver14(this, 4))
        viewModel.offlineVideo.observe(viewLifecycleOwner, MainActivityLambda11(this, 2))
        viewModel.isDownloadedVideo.observe(viewLifecycleOwner, MainActivityObserver16(this, 3))
        viewModel.newVideoIsReady.observe(viewLifecycleOwner, MainActivityLambda10(this, 3))
        viewModel.activeSkippAdsButton.observe(viewLifecycleOwner, MainActivityExternalSyntheticLambda18(this, 2))
        viewModel.remainedSkippTime.observe(viewLifecycleOwner, MainActivityObserver17(this, 2))
        viewModel.dpadIsSelected.observe(viewLifecycleOwner, MainActivityObserver9(this, 3))
        viewModel.needRegisterAgain.observe(viewLifecycleOwner, MainActivityLambda12(this, 3))
        viewModel.needWatchingPremiumService.observe(viewLifecycleOwner, MainActivityLambda13(this, 3))
        (requireActivity() as BaseActivity).usageTimerViewModel.usageTimerIsFinished
            .observe(viewLifecycleOwner, MainActivityObserver8(this, 3))
    }

    fun changeAdsClickableState(isClickable: Boolean) {
        binding.skippButton.isEnabled = isClickable
        // Removing focusability too keeps D-pad focus off the disabled skip button.
        binding.skippButton.isFocusable = isClickable
    }

    /**
     * While an ad plays the controller stays up with the skip and action-link buttons over it; the
     * skip button shows the video's image and the action link the ad's image.
     */
    fun changeAdsState(
        showAds: Boolean,
        hasAdsLink: Boolean,
        isAdsSkippable: Boolean?,
        skipImageUrl: String? = "",
        actionImageUrl: String? = ""
    ) {
        if (showAds) {
            binding.exoPlayerView.apply {
                // A zero timeout stops the controller from hiding by itself, and with
                // hide-on-touch off it stays up for the whole ad.
                setControllerShowTimeoutMs(0)
                setControllerHideOnTouch(false)
                if (!isControllerVisible) showController()
            }
            binding.lockController.show()
            // A null isAdsSkippable counts as false and hides the skip button.
            if (isAdsSkippable == true) binding.skippButton.show() else binding.skippButton.gone()
            // With the default empty URL, no image is loaded and the skip image keeps whatever it
            // showed before.
            if (!skipImageUrl.isNullOrEmpty()) {
                binding.imageViewSkip.loadImageWithRoundedCorners(
                    skipImageUrl,
                    resources.getDimensionPixelOffset(R.dimen.skip_button_corner_radius)
                )
            }
            if (hasAdsLink) {
                binding.actionLinkButton.show()
                // For an ad with a null or empty title, the button shows the single_action_link
                // string.
                binding.actionLinkTextView.text =
                    viewModel.hlsStream.value?.advertisement?.tittle?.takeIf { it.isNotEmpty() }
                        ?: getString(R.string.single_action_link)
                if (!actionImageUrl.isNullOrEmpty()) {
                    binding.imageViewAction.show()
                    binding.imageViewAction.loadImageWithRoundedCorners(
                        actionImageUrl,
                        resources.getDimensionPixelOffset(R.dimen.skip_button_corner_radius)
                    )
                } else {
                    binding.imageViewAction.gone()
                }
            } else {
                binding.actionLinkButton.gone()
            }
        } else {
            binding.exoPlayerView.apply {
                // After the ad, a touch hides the controller again, with a 2000 ms timeout instead
                // of the initial 3000 ms.
                setControllerHideOnTouch(true)
                setControllerShowTimeoutMs(2000)
            }
            binding.actionLinkButton.gone()
            binding.skippButton.gone()
            binding.lockController.gone()
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        viewModel.videoIsPlaying.value = isPlaying
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // True only while buffering; the ready, idle and ended states all clear the loading flag.
        viewModel.videoIsLoading.value = playbackState == Player.STATE_BUFFERING
        when (playbackState) {
            // For a 600000 ms video the half duration is 600000 / 1000 / 2 = 300 seconds, and the
            // integer divisions give 601999 ms the same 300.
            Player.STATE_READY -> {
                // Half the duration in seconds, read once the duration is known.
                viewModel.halfDurationOfVideo = videoPlayer?.let { it.duration / 1000 / 2 }
                // The skip countdown starts once the ad is ready to play.
                if (viewModel.isAdVideo) viewModel.setSkippTimer()
            }
            Player.STATE_ENDED -> {
                // Playback is paused before the view model loads the next video; requireContext
                // throws if the fragment is detached when playback ends.
                videoPlayer?.pause()
                viewModel.getNextVideo(requireContext())
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        when (error.errorCode) {
            // Only these two error codes are handled; every other error is ignored here.
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED ->
                Toaster.error(requireContext(), R.string.error_no_network)
            // The stream is registered again and playback goes on from where it stopped.
            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> {
                // Null when there is no player, so there is no saved position to go back to.
                currentPosition = videoPlayer?.currentPosition
                viewModel.registerVideo(viewModel.videoModel.entityId, true)
            }
        }
    }

    override fun onDestroy() {
        // The release happens in onDestroy, not onDestroyView, and clearing the field makes later
        // safe calls skip the released player.
        videoPlayer?.release()
        videoPlayer = null
        super.onDestroy()
    }
}
