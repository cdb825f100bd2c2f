/*
 * One comment with its author, text, timestamp, reaction counts, liked and disliked flags and a
 * confirmed flag.
 */
package ir.ralvevel.data.model.response

data class CommentResponse(
    val id: Long,
    val text: String,
    val timestamp: Long,
    val confirmed: Boolean,
    val numOfLikes: Int,
    val numOfComments: Int,
    val numOfDislikes: Int,
    val liked: Boolean,
    val disliked: Boolean,
    val user: UserCommentResponse,
)
