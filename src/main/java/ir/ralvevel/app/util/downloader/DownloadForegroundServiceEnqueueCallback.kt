/*
 * Serves as the Fetch callback that receives a list of downloads and then submits the service's
 * stored request. Fetch reports the enqueue outcome only through the two inner callbacks. Success
 * is just logged. Failure stops the download service. The resume or pause below is issued right
 * after the enqueue call returns, not from inside its success callback.
 */
package ir.ralvevel.app.util.downloader

import android.content.Intent

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.Func

import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.view.widget.Toaster
import ir.ralvevel.domain.model.Video

// Enqueues the request; it is resumed when the given download list is empty,
// otherwise it is paused and the user is told it was added to the queue.
class DownloadForegroundServiceEnqueueCallback(
    private val service: DownloadForegroundService,
    private val request: Request,
    private val intent: Intent,
) : Func<List<Download>> {

    override fun call(downloads: List<Download>) {
        service.fetch!!.enqueue(
            request,
            object : Func<Request> {
                override fun call(updatedRequest: Request) {
                    Logger.d("newD", "updatedRequest")
                }
            },
            object : Func<Error> {
                override fun call(error: Error) {
                    Logger.d("newD", "error , ${error.throwable?.message}")
                    service.stopDownloadService(false)
                    // A toast is shown only when the throwable and its message are non-null, but
                    // the service is stopped in every case.
                    error.throwable?.message?.let { message ->
                        Toaster.message(service.applicationContext, message, 1)
                    }
                }
            },
        )
        if (downloads.isEmpty()) {
            // The request id is known before enqueuing, so it can be resumed or paused here.
            service.fetch?.resume(request.id)
            // The video is read from the intent's DOWNLOAD_VIDEO_MODEL_KEY extra only on this
            // branch, so a queued request leaves downloadingVideo as it was.
            service.downloadingVideo =
                intent.getSerializableExtra(DownloadConstants.DOWNLOAD_VIDEO_MODEL_KEY) as Video
        } else {
            service.fetch?.pause(request.id)
            val addedMassage = service.getString(R.string.single_download_is_added_to_que)
            Toaster.message(service.applicationContext, addedMassage)
        }
    }
}
