/*
 * Deletes one video's download entry and its local file, then reloads the activity's download
 * list.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.domain.model.Video

class DownloadVideoActivityRemoveVideoAction(
    private val activity: DownloadVideoActivity,
    private val video: Video
) : () -> Unit {
    override fun invoke() {
        // When fetch is null, both of these calls are skipped, but the file deletion and the list
        // reload still run.
        activity.fetch?.remove(video.downloadId)
        activity.fetch?.delete(video.downloadId)
        activity.applicationContext.deleteFile(video.videoHash)
        activity.viewModel.getAllDownloadsVideos(activity.fetch)
    }
}
