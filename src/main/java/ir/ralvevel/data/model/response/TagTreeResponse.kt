/*
 * Holds a tag record whose JSON keys "name" and "showName" map through Gson to tagName and
 * displayName.
 */
package ir.ralvevel.data.model.response

import com.google.gson.annotations.SerializedName

data class TagTreeResponse(
    val id: Long,
    @SerializedName("name")
    val tagName: String,
    @SerializedName("showName")
    val displayName: String?
)
