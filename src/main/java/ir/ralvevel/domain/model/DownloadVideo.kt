/*
 * Pairs a Video with a next-video flag and its downloaded bytes; the generated equals compares the
 * array by reference.
 */
package ir.ralvevel.domain.model

data class DownloadVideo(
    val video: Video,
    val isNextVideo: Boolean,
    val downloadedArray: ByteArray,
)
