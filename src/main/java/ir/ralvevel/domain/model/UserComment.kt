/*
 * Data record of a comment author's ids, with name and profile image both nullable.
 */
package ir.ralvevel.domain.model

data class UserComment(
    val id: Long,
    val ssoId: Long,
    val name: String?,
    val profileImage: String?
)
