/*
 * Holds one comment with its author, confirmed flag, reaction and comment counts, and the viewer's
 * like and dislike flags.
 */
package ir.ralvevel.domain.model

data class Comment(
    val id: Long,
    val text: String,
    val timestamp: Long,
    val confirmed: Boolean,
    val numOfLikes: Int,
    val numOfComments: Int,
    val numOfDislikes: Int,
    val liked: Boolean,
    val disliked: Boolean,
    val user: UserComment
)
