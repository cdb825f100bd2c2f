/*
 * Fetches the video after the given id and publishes it; if that fails, it plays a related video.
 */
package ir.ralvevel.app.viewmodel

import ir.ralvevel.app.mappers.toPresentation
import ir.ralvevel.domain.base.Result

suspend fun SingleVideoViewModel.getNextVideoData(videoId: Long) {
    val result = videoRepositoryUseCase.getNextVideo(videoId)

    when (result) {
        is Result.Success -> {
            // A null or empty hash marks the video as needing premium registration.
            needRegisterVideoPremiumService.value = result.data.videoHash.isNullOrEmpty()
            favedStateSwitched.value = result.data.isFaved
            video.value = result.data.toPresentation()
        }

        is Result.Error -> {
            playRelativeVideo()
        }
    }
}
