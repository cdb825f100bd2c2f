/*
 * Holds the interaction state for one entity: the current user's liked, disliked, favorite and
 * saved flags, next to the totals for each kind.
 */
package ir.ralvevel.domain.model

data class ActivityInfo(
    val disliked: Boolean,
    val entityId: Long,
    val favorite: Boolean,
    val liked: Boolean,
    val numOfComments: Int,
    val numOfDisLikes: Int,
    val numOfFavorites: Int,
    val numOfLikes: Int,
    val numOfSaved: Int,
    val numOfShare: Int,
    val postId: Long,
    val saved: Boolean
)
