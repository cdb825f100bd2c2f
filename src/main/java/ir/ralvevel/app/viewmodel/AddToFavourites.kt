/*
 * Adds the current video to favourites through the use case, with loading shown only around that
 * call; any error goes to handleError.
 */
package ir.ralvevel.app.viewmodel

import ir.ralvevel.app.R
import ir.ralvevel.app.util.messageHandler.MessageEvent
import ir.ralvevel.domain.base.Result

suspend fun SingleVideoViewModel.addToFavourites() {
    startLoading()

    val postId = videoModel.postId
    val result = favouriteRepositoryUseCase.addToFavourites(
        entityId = videoModel.entityId,
        postId = postId
    )

    stopLoading()

    when (result) {

        is Result.Success -> {
            // These steps run only after the call succeeds: save the post locally, report the
            // click, show the message, then update the model flag and the faved state that
            // observers watch.
            favouriteRepositoryUseCase.insertFav(videoModel.postId)
            sendClickOnFave(getVideoTitle())
            messageEvent.value = MessageEvent(textRes = R.string.video_added_to_favourite)
            videoModel.isFaved = true
            favedStateSwitched.value = true
        }

        is Result.Error -> handleError(result.error)
    }
}
