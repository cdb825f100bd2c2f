/*
 * Dependent user record: username, ssoId and active are non-null, while nickname, avatar, userId
 * and privateInfo may be null.
 */
package ir.ralvevel.data.model.response

data class DependentUsersResponse(
    val username: String,
    val ssoId: Long,
    val active: Boolean,
    val nickname: String?,
    val avatar: String?,
    val userId: Int?,
    val privateInfo: Boolean?
)
