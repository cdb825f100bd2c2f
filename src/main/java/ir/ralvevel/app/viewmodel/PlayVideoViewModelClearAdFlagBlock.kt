/*
 * Suspend block that clears the view model's isAdVideo flag when run in a coroutine.
 */
package ir.ralvevel.app.viewmodel

import kotlinx.coroutines.CoroutineScope

class PlayVideoViewModelClearAdFlagBlock(
    private val viewModel: PlayVideoViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isAdVideo = false
    }
}
