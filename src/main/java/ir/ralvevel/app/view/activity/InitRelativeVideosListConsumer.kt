/*
 * Reacts to a picked related video. Unless the screen is fullscreen, it logs the click, destroys
 * the current player fragment, then loads that video.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.model.VideoModel

class InitRelativeVideosListConsumer(private val activity: SingleVideoActivity) : (VideoModel) -> Unit {
    override fun invoke(it: VideoModel) {
        if (!activity.isFullScreen) {
            activity.viewModel.sendClickOnVideo(it.title, it.type)
            activity.viewModel.sendClickOnRelatedVideo()
            activity.playerFragment?.onDestroy()
            activity.setVideo(it)
        }
    }
}
