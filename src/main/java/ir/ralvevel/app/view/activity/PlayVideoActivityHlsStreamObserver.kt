package ir.ralvevel.app.view.activity

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import ir.selsatec.logger.Logger
import ir.ralvevel.app.view.widget.ExoHttpDataSource
import ir.ralvevel.domain.model.Stream

/**
 * Rebuilds the HLS player from scratch for each non-null stream emission, carrying over any
 * pending seek position.
 */
class PlayVideoActivityHlsStreamObserver(private val owner: PlayVideoActivity) : (Stream?) -> Unit {
  override fun invoke(stream: Stream?) {
    // A null stream or a stream without a link leaves the current player untouched.
    stream ?: return
    var playLink: String? = stream.link ?: return
    // An ad video plays the advertisement's link instead of the stream's
    if (owner.viewModel.isAdVideo) playLink = stream.advertisement?.link ?: return

    owner.changeAdsState(
        owner.viewModel.isAdVideo, stream.advertisement?.actionLink != null,
        owner.viewModel.getVideoImage(), stream.advertisement?.imageHash
    )

    // The previous player is released before a new one replaces it, so two players never hold
    // decoders at once.
    owner.videoPlayer?.release()

    val hashMap: HashMap<String, String> = HashMap()
    // Every HLS request, playlist and segments alike, carries the stream's user token as a bearer
    // header.
    hashMap["Authorization"] = "Bearer " + stream.userToken

    val httpDataSourceFactory = ExoHttpDataSource.Factory(owner.viewModel.tokenRefresher)
        .setDefaultRequestProperties(hashMap)

    val videoSource = HlsMediaSource.Factory(httpDataSourceFactory)
        .createMediaSource(MediaItem.fromUri(playLink!!))

    Logger.d("hlsPlayerTest", "this is  :  $owner")
    Logger.d("hlsPlayerTest", "trackSelector is initialized ")

    owner.trackSelector = DefaultTrackSelector(/* context= */ owner)
    owner.videoPlayer = SimpleExoPlayer.Builder(owner)
        .setTrackSelector(owner.trackSelector as DefaultTrackSelector)
        .build()

    owner.viewModel.hlsVideoPlayer = owner.videoPlayer

    owner.videoPlayer!!.setMediaSource(videoSource)
    owner.videoPlayer!!.addListener(owner)
    // Playback starts as soon as preparation finishes, with no separate play call.
    owner.videoPlayer!!.playWhenReady = true
    owner.videoPlayer!!.prepare()
    owner.binding.exoPlayerView.player = owner.videoPlayer

    owner.viewModel.stopLoading()

    // A saved position is applied once and then cleared, so later streams start from zero.
    owner.currentPosition?.let {
      owner.videoPlayer?.seekTo(it.toLong())
    }
    owner.currentPosition = null
  }
}
