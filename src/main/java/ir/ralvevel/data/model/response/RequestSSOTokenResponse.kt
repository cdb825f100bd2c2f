/*
 * Gson fills each property from the JSON key of the same name.
 */
package ir.ralvevel.data.model.response

import com.google.gson.annotations.SerializedName

data class RequestSSOTokenResponse(
    @SerializedName("accessToken")
    var accessToken: String,
    @SerializedName("refreshToken")
    val refreshToken: String,
    @SerializedName("expiresIn")
    val expiresIn: Int
)
