/*
 * Holds a child login result: access and refresh tokens, expiresIn, profile fields and
 * identifiers, all non-null.
 */
package ir.ralvevel.data.model.response

data class ChildLoginResponse(
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Int,
    val age: Int,
    val avatar: String,
    val nickname: String,
    val ssoId: String,
    val userId: Long,
    val username: String
)
