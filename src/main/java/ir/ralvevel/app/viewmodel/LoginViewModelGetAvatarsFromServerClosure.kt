/*
 * Loads login avatars from the profile use case, maps each one to its presentation form and
 * publishes the list on the view model's avatars.
 */
package ir.ralvevel.app.viewmodel

import ir.ralvevel.app.mappers.toPresentation
import ir.ralvevel.domain.base.Result
import kotlinx.coroutines.CoroutineScope

class LoginViewModelGetAvatarsFromServerClosure(
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            with(profileRepositoryUseCase.getAvatarsForLogin()) {
                // Any result other than success publishes an empty list, so observers still get a
                // value.
                if (this is Result.Success) {
                    val mutableList = data.map { avatar -> avatar.toPresentation() }.toMutableList()
                    avatars.value = mutableList
                } else avatars.value = mutableListOf()
            }
        }
    }
}
