/*
 * Describes one home page list section; Gson fills videos from the products array, which may be
 * null.
 */
package ir.ralvevel.data.model.response

import com.google.gson.annotations.SerializedName

data class HomePageListItem(
    @SerializedName("orderNumber")
    val order: Int,
    @SerializedName("listType")
    val type: String,
    @SerializedName("persianListName")
    val title: String,
    @SerializedName("products")
    val videos: List<VideoItem>?
)
