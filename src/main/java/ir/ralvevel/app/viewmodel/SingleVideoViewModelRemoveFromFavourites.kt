/*
 * This asks the repository to unfavourite the current video, with loading shown around the call.
 * On success it updates local storage and UI state; on failure it passes the error to handleError.
 */
package ir.ralvevel.app.viewmodel

import ir.ralvevel.app.R
import ir.ralvevel.app.util.messageHandler.MessageEvent
import ir.ralvevel.domain.base.Result

internal suspend fun SingleVideoViewModel.removeFromFavouritesRequest() {
    startLoading()
    val result = favouriteRepositoryUseCase.removeFromFavourites(
        videoModel.entityId,
        videoModel.postId
    )
    stopLoading()
    when (result) {
        is Result.Success -> {
            favouriteRepositoryUseCase.deleteFav(videoModel.postId)
            messageEvent.value =
                MessageEvent(textRes = R.string.video_remove_from_favourite)
            // The model flag and the observable state are set together so they stay in step.
            videoModel.isFaved = false
            favedStateSwitched.value = false
        }

        is Result.Error -> {
            handleError(result.error)
        }
    }
}
