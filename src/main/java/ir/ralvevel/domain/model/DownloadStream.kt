/*
 * Carries what a progressive download needs: the link, the video hash, the size and a token.
 */
package ir.ralvevel.domain.model

data class DownloadStream(
    val progressiveLink: String,
    val videoHash: String,
    val size: Long,
    val token: String
)
