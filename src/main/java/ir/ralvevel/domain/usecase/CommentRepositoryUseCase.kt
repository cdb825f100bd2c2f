/*
 * Passes each comment action unchanged to the ICommentRepository given through injection and
 * returns that repository's Result as is, adding no logic of its own.
 */
package ir.ralvevel.domain.usecase

import ir.ralvevel.domain.repository.ICommentRepository
import javax.inject.Inject

class CommentRepositoryUseCase @Inject constructor(
    private val iCommentRepository: ICommentRepository
) {


    suspend fun comment(videoId: Long, commentId: Long, text: String) =
        iCommentRepository.comment(videoId, commentId, text)

    suspend fun deleteComment(commentId: Long) = iCommentRepository.deleteComment(commentId)

    suspend fun disLikeComment(commentId: Long) = iCommentRepository.disLikeComment(commentId)

    /**
     * pageIndex goes into the repository's commentId parameter and pageRowCount into its limit,
     * with the same default of 50.
     */
    suspend fun getAllComments(
        videoId: Long,
        pageIndex: Int,
        pageRowCount: Int = 50,
    ) = iCommentRepository.getAllComments(videoId, pageIndex, pageRowCount)

    suspend fun likeComment(commentId: Long) = iCommentRepository.likeComment(commentId)

    suspend fun removeDisLikeComment(commentId: Long) =
        iCommentRepository.removeDisLikeComment(commentId)

    suspend fun removeLikeComment(commentId: Long) = iCommentRepository.removeLikeComment(commentId)

}
