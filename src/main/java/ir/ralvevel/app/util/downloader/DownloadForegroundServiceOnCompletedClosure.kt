package ir.ralvevel.app.util.downloader

import com.tonyodev.fetch2.Download

import kotlinx.coroutines.CoroutineScope

// Publishes the download event for the entity id stored in the download's extras.
class DownloadForegroundServiceOnCompletedClosure(
    private val download: Download,
    private val service: DownloadForegroundService,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A missing "entityId" extra gives id 0. A value that is not a number makes toLong throw.
        val entityId = download.extras.getString("entityId", "0").toLong()
        service.videoRepositoryUseCase.publishDownloadEvent(entityId)
    }
}
