/*
 * Carries the parent's access token, refresh token and token id together.
 */
package ir.ralvevel.domain.model

data class ConfirmOtpForParent(
    val parentAccessToken :String,
    val parentRefreshToken :String,
    val parentTokenId :String
)
