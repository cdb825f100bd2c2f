/*
 * Comment data for display. The like and dislike counts and flags are vars, so they can change in
 * place.
 */
package ir.ralvevel.app.model

import ir.ralvevel.domain.model.UserComment

data class CommentModel(
    val id: Long,
    val text: String,
    val timestamp: Long,
    val confirmed: Boolean,
    var numOfLikes: Int,
    val numOfComments: Int,
    var numOfDislikes: Int,
    var liked: Boolean,
    var disliked: Boolean,
    val user: UserComment
) {
    /**
     * Always false, whatever the comment's user.
     */
    val isMe: Boolean
        get() = false

    val isConfirm: Boolean
        get() = confirmed
}
