/*
 * Holds playback data for a video hash, with optional link and advertisement.
 */
package ir.ralvevel.domain.model

data class Stream(
    val userToken: String,
    val videoHash: String,
    val defaultQuality: String,
    val link: String?,
    val advertisement: StreamAds?
)
