/*
 * Pairs a userId and username with an access token and refresh token.
 */
package ir.ralvevel.data.model.response

data class ConfirmOTPResponse(
    val userId: Long,
    val username: String,
    val accessToken: String,
    val refreshToken: String
)
