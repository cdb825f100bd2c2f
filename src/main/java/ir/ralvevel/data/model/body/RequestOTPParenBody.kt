/*
 * OTP request body; uid is serialized as deviceUid and defaults to a new random UUID per instance.
 */
package ir.ralvevel.data.model.body

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class RequestOTPParenBody(
    @SerializedName("deviceUid")
    val uid: String = UUID.randomUUID().toString(),
    @SerializedName("mobileNumber")
    val mobileNumber: String,
)
