package ir.ralvevel.app.viewmodel

import ir.ralvevel.app.mappers.toPresentation
import ir.ralvevel.domain.base.Result
import kotlinx.coroutines.CoroutineScope

class MainViewModelGetHomeDataClosure(
    private val model: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The initial home load always requests the first page
        val result = model.videoRepositoryUseCase.getHomeData(1)
        // Loading stops on success, empty and error alike, before the outcome is shown: the end of
        // loading hides the no-data view, which would otherwise hide a no-internet state just shown.
        model.videosLoading.value = false
        when (result) {
            is Result.Success -> {
                // A null list and an empty list both count as no videos, so the page number is not
                // advanced and the loading state still ends.
                if (result.data.isNullOrEmpty()) model.handleNoVideo(null)
                else {
                    model.homeVideos.value = result.data!!.map { it.toPresentation() }.toMutableList()
                    // Advanced only after a non-empty page, so the next request asks for page 2.
                    model.videosPageNumber++
                }
            }

            is Result.Error -> model.handleNoVideo(result.error)
        }
    }
}
