/*
 * Immutable value holder pairing id and ssoId with a nullable name and profileImage.
 */
package ir.ralvevel.data.model.response

data class UserCommentResponse(
    val id: Long,
    val ssoId: Long,
    val name: String?,
    val profileImage: String?,
)
