/*
 * Pairs a progressive link and a video hash with a size stored as a Long.
 */
package ir.ralvevel.data.model.response

data class DownloadItem(
    val progressiveLink: String,
    val videoHash: String,
    val size: Long
)
