/*
 * Skips a skippable ad. It reports the skip, releases the player and shows loading, then re-posts
 * videoStream through hlsStream so its observers get the stream again.
 */
package ir.ralvevel.app.view.fragment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class HlsPlayerAdSkipAction(private val owner: HlsPlayerFragment) : () -> Unit {
    override fun invoke() {
        with(owner) {
            with(viewModel) {
                // All checks must pass. A non-skippable ad, or a tap while main content is
                // playing, is ignored.
                if (isVideoStreamInitialized() && isAdVideo && videoStream.advertisement != null && videoStream.advertisement!!.isSkippable) {
                    viewModel.sendClickOnSkippIcon(videoStream.advertisement!!.videoHash)
                    videoPlayer?.release()
                    startLoading()
                    viewModelScope.launch {
                        isAdVideo = false

                    }
                    hlsStream.value = videoStream
                }
            }
        }
    }
}
