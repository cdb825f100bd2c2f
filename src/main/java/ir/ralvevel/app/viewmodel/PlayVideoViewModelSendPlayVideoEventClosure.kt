/*
 * Sends a play event for the current video by passing its entityId and postId to the video use
 * case, and the call's return value is not used.
 */
package ir.ralvevel.app.viewmodel

import kotlinx.coroutines.CoroutineScope

class PlayVideoViewModelSendPlayVideoEventClosure(
    private val viewModel: PlayVideoViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

            viewModel.videoRepositoryUseCase.createPlayEvent(
                viewModel.videoModel.entityId,
                viewModel.videoModel.postId
        )

    }
}
