/*
 * Fetches the about-us text and publishes it on the view model's aboutUsText, casting that field
 * to MutableLiveData to write it.
 */
package ir.ralvevel.app.viewmodel

import androidx.lifecycle.MutableLiveData
import ir.ralvevel.domain.base.Result
import kotlinx.coroutines.CoroutineScope

class LoginViewModelGetAboutUsTextClosure(
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            with(baseRepositoryUseCase.getAboutUsText()) {
                // On error nothing is posted, so observers keep the previous value.
                if (this is Result.Success)
                    (aboutUsText as MutableLiveData).value = data
            }
        }
    }
}
