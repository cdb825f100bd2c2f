/*
 * Pairs an access token with a refresh token; only accessToken can be reassigned after
 * construction.
 */
package ir.ralvevel.data.model.response

data class RefreshTokenResponse(
    var accessToken: String,
    val refreshToken:String
)
