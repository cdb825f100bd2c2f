/*
 * Holds privacy text whose title Gson reads from the persianTitle key.
 */
package ir.ralvevel.data.model.response

import com.google.gson.annotations.SerializedName

data class PrivacyResponse(
    @SerializedName("persianTitle")
    val title: String,
    val description: String?
)
