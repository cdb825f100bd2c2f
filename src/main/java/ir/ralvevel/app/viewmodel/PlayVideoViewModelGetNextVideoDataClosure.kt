/*
 * Asks the view model's video use case for the next video after videoId, ends the loading state,
 * and publishes the mapped result as the current video.
 */
package ir.ralvevel.app.viewmodel

import ir.ralvevel.app.mappers.toPresentation
import ir.ralvevel.domain.base.Result
import kotlinx.coroutines.CoroutineScope

class PlayVideoViewModelGetNextVideoDataClosure(
    private val viewModel: PlayVideoViewModel,
    private val videoId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.videoRepositoryUseCase.getNextVideo(videoId)
        // Loading ends whatever the outcome
        viewModel.stopLoading()
        when (result) {
            is Result.Error -> {
            }

            is Result.Success -> {
                // An error result leaves video as it was. setValue writes at once and must be
                // called on the main thread.
                viewModel.video.setValue(result.data.toPresentation())
            }
        }
    }
}
