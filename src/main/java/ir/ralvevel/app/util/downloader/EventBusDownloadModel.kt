/*
 * Carries a download's name, percent and entity id as event data.
 */
package ir.ralvevel.app.util.downloader

data class EventBusDownloadModel(val name: String, val percent: Int, val entityId: Long)
