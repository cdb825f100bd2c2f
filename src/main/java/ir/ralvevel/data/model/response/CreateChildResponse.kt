/*
 * Carries tokens, expiresIn and profile fields such as age, gender and nickname; only avatar is
 * nullable, so readers must handle its absence.
 */
package ir.ralvevel.data.model.response

data class CreateChildResponse(
    val accessToken: String,
    val age: Int,
    val avatar: String?,
    val expiresIn: Int,
    val gender: Int,
    val nickname: String,
    val refreshToken: String,
    val ssoId: String,
    val userId: Long,
    val username: String
)
