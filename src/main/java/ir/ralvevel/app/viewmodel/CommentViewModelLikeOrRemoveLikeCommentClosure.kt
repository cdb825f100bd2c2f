/*
 * Toggles the user's like on a comment as a suspending block given a coroutine scope. It calls the
 * repository use case and, on success, updates the comment's flags and counts locally. Unconfirmed
 * comments only get a message; otherwise loading starts and is stopped on either Success or Error.
 */
package ir.ralvevel.app.viewmodel

import ir.ralvevel.app.model.CommentModel
import ir.ralvevel.app.util.extension.toEvent
import ir.ralvevel.app.util.messageHandler.MessageEvent
import ir.ralvevel.domain.base.Result
import kotlinx.coroutines.CoroutineScope

class CommentViewModelLikeOrRemoveLikeCommentClosure(
    private val comment: CommentModel,
    private val viewModel: CommentViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!comment.isConfirm) {
            viewModel.messageEvent.value =
                MessageEvent("این نظر هنوز منتشر نشده !")
            return
        }
        viewModel.startLoading()
        // The current liked flag picks the call: not liked sends likeComment, liked sends
        // removeLikeComment.
        val result = if (!comment.liked) {
            viewModel.likeComment()
            viewModel.commentRepositoryUseCase.likeComment(comment.id)
        } else {
            viewModel.removeLikeComment()
            viewModel.commentRepositoryUseCase.removeLikeComment(comment.id)
        }
        if (result is Result.Success) {
            viewModel.messageEvent.value = MessageEvent(result.data)
            // The flag flips only after Success, so the count moves one step in the new direction:
            // liked with 5 likes becomes unliked with 4.
            comment.liked = !comment.liked
            comment.numOfLikes =
                if (comment.liked) comment.numOfLikes + 1 else comment.numOfLikes - 1
            // A like replaces an existing dislike
            if (comment.liked) {
                // The dislike count drops only if a dislike existed, for example 3 becomes 2; the
                // flag is cleared either way.
                if (comment.disliked) {
                    comment.numOfDislikes = comment.numOfDislikes - 1
                }
                comment.disliked = false
            }
            viewModel.getUpdatedCommentModel().value = comment
            viewModel.stopLoading()
        } else if (result is Result.Error) {
            viewModel.errorEvent.value = result.error.toEvent()
            viewModel.stopLoading()
        }
    }
}
