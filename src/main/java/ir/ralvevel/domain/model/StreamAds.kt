/*
 * Describes a stream's advertisement: its video, optional links and image, skip settings and
 * duration.
 */
package ir.ralvevel.domain.model

data class StreamAds(
    val videoHash: String,
    val link: String?,
    val isSkippable: Boolean,
    val actionLink: String?,
    val skipAfterInSeconds: Int,
    val duration: Int,
    val imageHash: String?,
    val tittle: String?
)
