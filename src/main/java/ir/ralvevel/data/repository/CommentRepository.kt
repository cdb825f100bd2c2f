/*
 * Implements ICommentRepository by forwarding each call, with its arguments unchanged, to the
 * injected CommentDataSource and returning whatever that call returns.
 */
package ir.ralvevel.data.repository

import ir.ralvevel.data.source.remote.CommentDataSource
import ir.ralvevel.domain.repository.ICommentRepository
import javax.inject.Inject

/**
 * Keeps no state beyond the data source, so calls are independent of one another and of order.
 */
class CommentRepository @Inject constructor(
    private val commentDataSource: CommentDataSource
) : ICommentRepository {
    /**
     * Expression bodies take their return types from the data source, and those types must still
     * match ICommentRepository's declarations.
     */
    override suspend fun comment(videoId: Long, parentId: Long, text: String) =
        commentDataSource.comment(videoId, parentId, text)

    override suspend fun deleteComment(commentId: Long) =
        commentDataSource.deleteComment(commentId)

    override suspend fun disLikeComment(commentId: Long) =
        commentDataSource.disLikeComment(commentId)

    /**
     * page and pageSize are not checked here; their valid ranges are left to the data source.
     */
    override suspend fun getAllComments(
        videoId: Long,
        page: Int,
        pageSize: Int
    ) = commentDataSource.getAllComments(videoId, page, pageSize)

    override suspend fun likeComment(commentId: Long) =
        commentDataSource.likeComment(commentId)

    override suspend fun removeDisLikeComment(commentId: Long) =
        commentDataSource.removeDisLikeComment(commentId)

    override suspend fun removeLikeComment(commentId: Long) =
        commentDataSource.removeLikeComment(commentId)
}
