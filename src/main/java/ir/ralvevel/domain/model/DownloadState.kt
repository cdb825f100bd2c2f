/*
 * Lists the download states, each paired with an integer code from 0 to 3.
 */
package ir.ralvevel.domain.model

enum class DownloadState(val value: Int) {
    DOWNLOAD_COMPLETED(0),
    IS_DOWNLOADING(1),
    IS_PAUSED(2),
    HAS_ERROR(3),
}
