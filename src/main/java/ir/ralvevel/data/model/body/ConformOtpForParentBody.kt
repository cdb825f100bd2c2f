/*
 * Parent OTP confirmation payload, matching ConfirmOTPBody minus the device id.
 */
package ir.ralvevel.data.model.body

data class ConformOtpForParentBody(
    val code : String,
    val keyId : String,
    val mobileNumber : String,
)
