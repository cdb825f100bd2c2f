package ir.ralvevel.app.view.activity

import ir.ralvevel.app.model.VideoModel

/**
 * Forwards each video model, null included, to the activity.
 */
class PlayVideoActivityVideoObserver(private val owner: PlayVideoActivity) : (VideoModel?) -> Unit {
  override fun invoke(it: VideoModel?) {
    owner.setVideo(it)
  }
}
