/*
 * Bundles access, refresh and id tokens with expiresIn, ssoId, userId and username; every field is
 * non-null.
 */
package ir.ralvevel.data.model.response

data class ConfirmOtpForParentResponse(
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Int,
    val idToken: String,
    val ssoId: String,
    val userId: Long,
    val username: String
)
