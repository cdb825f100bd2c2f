package ir.ralvevel.app.viewmodel

import kotlinx.coroutines.CoroutineScope

// Ends the loading state of the profile editing screen.
class EditProfileViewModelStopLoadingBlock(
    private val viewModel: EditProfileViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is never used, so the loading state ends the same way whatever coroutine
     * runs this.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stopLoading()
    }
}
