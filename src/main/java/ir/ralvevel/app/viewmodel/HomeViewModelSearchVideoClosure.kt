/*
 * Acts as a suspend lambda the view model can launch, touching only view-model state and ending
 * loading before it branches on the result.
 */
package ir.ralvevel.app.viewmodel

import ir.ralvevel.app.mappers.toPresentation
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a search for [keyword] on the current search page and publishes the results
 * to the search LiveData of [viewModel].
 */
internal class HomeViewModelSearchVideoClosure(
    private val viewModel: HomeViewModel,
    private val keyword: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Uses pageNumSearch as currently set; nothing here advances it.
        val result = viewModel.videoRepositoryUseCase.searchForVideo(viewModel.pageNumSearch, keyword)

        // Done before branching, so every outcome turns loading off and leaves the button in clear
        // mode.
        viewModel.stopLoading()
        viewModel.searchButtonMode.value = HomeViewModel.SearchButtonMode.CLEAR_READY

        when (result) {
            is Result.Success -> {
                val videos = result.data
                // A null or empty page ends paging and sends observers an empty batch.
                if (videos == null || videos.isEmpty()) {
                    viewModel.hasMoreSearchedVideos = false
                    viewModel.updatedSearchedVideos.value = mutableListOf()
                } else {
                    val newVideos = videos.map { it.toPresentation() }
                    // searchedFilms accumulates every page, while updatedSearchedVideos holds only
                    // this page; a null searchedFilms value skips the append.
                    viewModel.searchedFilms.value?.addAll(newVideos)
                    viewModel.updatedSearchedVideos.value = newVideos.toMutableList()
                }
            }

            is Result.Error -> {
                // NotFound sends observers an empty batch but leaves hasMoreSearchedVideos
                // unchanged.
                if (result.error is Error.NotFound) {
                    viewModel.updatedSearchedVideos.value = mutableListOf()
                } else {
                    viewModel.handleError(result.error)
                }
            }
        }
    }
}
