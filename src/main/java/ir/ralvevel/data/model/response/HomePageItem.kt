/*
 * Describes one home page section as Gson parses it; homeItems stays nullable when the JSON has no
 * entities list.
 */
package ir.ralvevel.data.model.response

import com.google.gson.annotations.SerializedName

data class HomePageItem(
    @SerializedName("orderNumber")
    val order: Int,
    @SerializedName("listType")
    val type: String,
    @SerializedName("persianListName")
    val title: String,
    @SerializedName("entities")
    val homeItems: List<HomeItem>?
)
