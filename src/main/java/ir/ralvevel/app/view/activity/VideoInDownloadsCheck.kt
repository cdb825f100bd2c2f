/*
 * Fetch callback that sets the shared BooleanRef when any download's videoHash extra equals the
 * current video's hash. It then publishes the flag to isVideoExitInDownloadList.
 */
package ir.ralvevel.app.view.activity

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2core.Func

import kotlin.jvm.internal.Ref

class VideoInDownloadsCheck(private val activity: SingleVideoActivity, private val isExist: Ref.BooleanRef) : Func<List<Download>> {
    override fun call(list: List<Download>) {
        // The flag is never reset here, so a ref that is already true stays true without a match.
        for (download: Download in list) {
            val extras = download.extras.getString("videoHash", "")
            if (extras == activity.viewModel.videoModel.videoHash) {
                isExist.element = true
                break
            }
        }
        activity.viewModel.isVideoExitInDownloadList.value = isExist.element
    }
}
