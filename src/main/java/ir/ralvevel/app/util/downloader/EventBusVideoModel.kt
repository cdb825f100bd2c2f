/*
 * Pairs a video hash with a flag telling whether it is finished.
 */
package ir.ralvevel.app.util.downloader

data class EventBusVideoModel(val videoHash: String, val isFinished: Boolean)
