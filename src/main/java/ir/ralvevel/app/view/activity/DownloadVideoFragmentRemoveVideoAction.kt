/*
 * Removes one downloaded video when invoked: it drops the video from fetch by download id, deletes
 * the app-private file named by its hash, then reloads the list.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.domain.model.Video

class DownloadVideoFragmentRemoveVideoAction(
    private val fragment: DownloadVideoFragment,
    private val video: Video
) : () -> Unit {
    override fun invoke() {
        // If fetch is null, both fetch calls are skipped, but the file is still deleted and the
        // list is still reloaded.
        fragment.fetch?.remove(video.downloadId)
        fragment.fetch?.delete(video.downloadId)
        fragment.requireContext().deleteFile(video.videoHash)
        fragment.viewModel.getAllDownloadsVideos(fragment.fetch)
    }
}
