/*
 * OTP request body; Gson writes userName under the key username.
 */
package ir.ralvevel.data.model.body

import com.google.gson.annotations.SerializedName

data class RequestOTPBody(
    val mobileNumber: String,
    @SerializedName("username")
    val userName: String,
    val keyId: String?,
)
