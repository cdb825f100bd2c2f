/*
 * Request body that CommentApiService.comment serializes to post a new comment.
 */
package ir.ralvevel.data.model.body

data class CommentBody(
    val comment: String,
    val entityId: Long,
    val postId: Long,
)
