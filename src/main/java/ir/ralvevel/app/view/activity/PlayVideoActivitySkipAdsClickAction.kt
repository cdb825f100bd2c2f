package ir.ralvevel.app.view.activity

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PlayVideoActivitySkipAdsClickAction(private val owner: PlayVideoActivity) : () -> Unit {
  override fun invoke() {
    with(owner.viewModel) {
      // Skipping only applies once the stream is set and a skippable ad is playing; otherwise the
      // click is ignored.
      if (!isVideoStreamInitialized()) return@with
      if (isAdVideo.not()) return@with
      if (videoStream.advertisement == null) return@with
      if (videoStream.advertisement!!.isSkippable.not()) return@with

      owner.viewModel.sendClickOnSkippIcon(videoStream.advertisement!!.videoHash)

      with(owner) { videoPlayer?.release() }
      startLoading()
      // isAdVideo is cleared inside a coroutine, so it may still read true right after this
      // returns.
      viewModelScope.launch {
        isAdVideo = false
      }
      // Re-emitting the stored stream triggers the stream observer, which rebuilds the player for
      // the main video.
      hlsStream.value = videoStream
    }
  }
}
