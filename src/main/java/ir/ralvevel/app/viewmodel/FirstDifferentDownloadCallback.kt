package ir.ralvevel.app.viewmodel

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2core.Func
import ir.ralvevel.app.mappers.toDomain
import ir.ralvevel.app.mappers.toPresentation

// Switches to the first download whose video hash differs from the current video.
class FirstDifferentDownloadCallback(private val model: SingleVideoViewModel) :
    Func<List<Download>> {
    /**
     * Downloads without a "videoHash" extra compare as the empty string, so they count as
     * different unless the current hash is empty.
     */
    override fun call(p1: List<Download>) {
        for (item in p1) {
            if (item.extras.getString("videoHash", "") != model.videoModel.videoHash) {
                model.setVideo(item.toDomain().toPresentation())
                // Only the first match is applied; an empty list leaves the video unchanged.
                break
            }
        }
    }
}
