/*
 * Shared string keys for download commands and the video extra, plus numeric limits and names for
 * the HTTP status codes 401, 404 and 410.
 */
package ir.ralvevel.app.util.downloader

object DownloadConstants {
    const val DOWNLOAD_COMMAND_KEY = "download_command_key"
    const val DOWNLOAD_COMMAND_START = "download_command_start"
    const val DOWNLOAD_COMMAND_PAUSE = "download_command_pause"
    const val DOWNLOAD_COMMAND_RESUME = "download_command_resume"
    const val DOWNLOAD_VIDEO_MODEL_KEY = "download_video_model"
    const val DOWNLOAD_TIME_OUT = 100
    const val DOWNLOAD_TRY_AGAIN_MAX_COUNTER = 5
    const val DOWNLOAD_RANGE = 500000
    const val DOWNLOAD_SAVE_RANGE = 5000000
    const val TOKEN_EXPIRED = 401
    const val LINK_NOT_FOUND = 404
    const val NOTHING_FETCH_DATA_ERROR_CODE = 410
}
