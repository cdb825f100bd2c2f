/*
 * Logs an episode click through the season view model, then opens that video in the single-video
 * screen.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.model.VideoModel

class EpisodeClickHandler(private val activity: SeasonActivity) :
    (VideoModel) -> Unit {
    override fun invoke(video: VideoModel) {
        activity.viewModel.sendClickOnVideo(video.title, video.type)
        SingleVideoActivity.showVideo(context = activity, video = video)
    }
}
