/*
 * Reports a play event for the current video; the result is ignored.
 */
package ir.ralvevel.app.viewmodel

internal suspend fun SingleVideoViewModel.sendPlayVideoEventRequest() {
    videoRepositoryUseCase.createPlayEvent(
        entityId = videoModel.entityId,
        postId = videoModel.postId
    )
}
