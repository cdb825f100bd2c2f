/*
 * Holds the single keyId string returned for an OTP request.
 */
package ir.ralvevel.data.model.response

data class RequestOTPResponse(
    val keyId: String
)
