/*
 * Payload confirming an OTP for a mobile number; deviceId may be null.
 */
package ir.ralvevel.data.model.body

data class ConfirmOTPBody(
    val code : String,
    val keyId : String,
    val mobileNumber : String,
    val deviceId: String?,
)
