/*
 * Calls isUsingIranianIp on the view model's IP address use case and, on success, writes the
 * returned Boolean into the view model's isUsingIranianIp LiveData.
 */
package ir.ralvevel.app.viewmodel

import androidx.lifecycle.MutableLiveData
import ir.ralvevel.domain.base.Result
import kotlinx.coroutines.CoroutineScope

class PlayVideoViewModelIsUsingIranianIpClosure(
    private val viewModel: PlayVideoViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // An error result changes nothing. setValue on the success path must run on the main
        // thread.
        when (val result = viewModel.ipAddressRepositoryUseCase.isUsingIranianIp()!!) {
            is Result.Error -> {
            }

            is Result.Success -> {
                (viewModel.isUsingIranianIp as MutableLiveData<Boolean>).setValue(result.data)
            }
        }

    }
}
