/*
 * Describes a dependent user account; selected is the only var, defaulting to false, and
 * privateInfo defaults to true.
 */
package ir.ralvevel.app.model

data class DependentUserModel(
    val ssoId: Long,
    val username: String,
    val active: Boolean,
    var selected: Boolean? = false,
    val avatar: String?,
    val nickname: String?,
    val privateInfo: Boolean? = true,
    val userId: Int?,
)
