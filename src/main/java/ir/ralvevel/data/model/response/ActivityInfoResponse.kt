/*
 * Holds one post's counts of likes, dislikes, comments, favorites, saves and shares, plus liked,
 * disliked, favorite and saved flags.
 */
package ir.ralvevel.data.model.response

data class ActivityInfoResponse(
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
