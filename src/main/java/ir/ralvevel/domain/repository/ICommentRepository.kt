/*
 * Declares the suspending comment operations on videos: posting, deleting, listing in pages, and
 * adding or removing likes and dislikes, each wrapped in a Result.
 */
package ir.ralvevel.domain.repository

import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.Comment

interface ICommentRepository {
    suspend fun comment(videoId: Long, commentId: Long, text: String): Result<Comment>
    suspend fun deleteComment(commentId: Long): Result<String>
    suspend fun disLikeComment(commentId: Long): Result<String>
    /**
     * When a caller leaves out limit, up to 50 comments are asked for.
     */
    suspend fun getAllComments(
        videoId: Long,
        commentId: Int,
        limit: Int = 50,
    ): Result<List<Comment>>

    suspend fun likeComment(commentId: Long): Result<String>
    suspend fun removeDisLikeComment(commentId: Long): Result<String>
    suspend fun removeLikeComment(commentId: Long): Result<String>
}
