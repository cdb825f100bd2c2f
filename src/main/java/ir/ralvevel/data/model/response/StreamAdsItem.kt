/*
 * Describes a stream advertisement that Gson fills from JSON.
 */
package ir.ralvevel.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * JSON key link fills actionLink, while m3u8Link fills link.
 */
data class StreamAdsItem(
    @SerializedName("m3u8Link") val link: String,
    val videoHash: String,
    @SerializedName("skippable")
    val isSkippable: Boolean,
    @SerializedName("link")
    val actionLink: String?,
    val skipAfterInSeconds: Int,
    val duration: Int,
    val imageHash: String?,
    val name: String?,
)
