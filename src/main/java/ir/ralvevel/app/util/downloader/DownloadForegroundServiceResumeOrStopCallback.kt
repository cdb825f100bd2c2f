package ir.ralvevel.app.util.downloader

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2core.Func

// Resumes the first download of the list, or stops the service when there is none.
class DownloadForegroundServiceResumeOrStopCallback(
    private val service: DownloadForegroundService,
) : Func<List<Download>> {

    /**
     * Only the first download in the list is resumed; any others keep their state.
     */
    override fun call(downloads: List<Download>) {
        if (downloads.isNotEmpty()) {
            service.fetch?.resume(downloads[0].id)
        } else {
            // With nothing to resume, the service has no work left and stops.
            service.stopDownloadService(false)
        }
    }
}
