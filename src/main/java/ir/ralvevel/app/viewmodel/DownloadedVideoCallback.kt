/*
 * Takes a list of downloads and sets the shared flag when any download's extras hold this video's
 * hash.
 */
package ir.ralvevel.app.viewmodel

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2core.Func
import kotlin.jvm.internal.Ref

class DownloadedVideoCallback(
    private val videoHash: String,
    private val isDownloaded: Ref.BooleanRef,
    private val model: SingleVideoViewModel,
) : Func<List<Download>> {
    override fun call(p1: List<Download>) {
        for (item in p1) {
            if (item.extras.getString("videoHash", "") == videoHash) {
                // Nothing here resets the flag to false, so a true already in the shared Ref stays
                // true.
                isDownloaded.element = true
            }
        }
        // The flag is posted once after the loop, whether or not a download matched.
        model.isDownloadedVideo.postValue(isDownloaded.element)
    }
}
