/*
 * Gson model of a stream, whose link comes from key m3u8Link, plus an optional advertisement.
 */
package ir.ralvevel.data.model.response

import com.google.gson.annotations.SerializedName

data class StreamItem(

    @SerializedName("m3u8Link") val link: String,
    val videoHash: String,
    val advertisement: StreamAdsItem?
)
