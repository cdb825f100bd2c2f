/*
 * Holds a dependent account's identity and active status; optional profile fields default to null,
 * except privateInfo, which defaults to true.
 */
package ir.ralvevel.domain.model

data class DependentUser(
    val ssoId: Long,
    val username: String,
    val active: Boolean,
    val avatar: String? = null,
    val nickname: String? = null,
    val privateInfo: Boolean? = true,
    val userId: Int? = null
)
