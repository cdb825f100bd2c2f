/*
 * Download sizes (the save range is 5 × 499000 = 2,495,000), status codes and a retry cap.
 */
package ir.ralvevel.data.util

object DownloadConstants {
    const val DOWNLOAD_RANGE = 499000
    const val DOWNLOAD_SAVE_RANGE = DOWNLOAD_RANGE * 5

    const val LINK_NOT_FOUND = 404
    const val TOKEN_EXPIRED = 401
    const val NOTHING_FETCH_DATA_ERROR_CODE = 410
    const val DOWNLOAD_TRY_AGAIN_MAX_COUNTER = 5
}
