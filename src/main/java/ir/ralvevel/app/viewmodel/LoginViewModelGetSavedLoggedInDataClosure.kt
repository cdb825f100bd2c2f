package ir.ralvevel.app.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Restores the saved mobile number and user name into the view model, if present.
 */
class LoginViewModelGetSavedLoggedInDataClosure(
	private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Unit {
	/**
	 * A missing saved value leaves the current field untouched rather than clearing it.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		with(viewModel) {
			authRepositoryUseCase.getSavesMobileNumber()?.let { mobileNumber = it }
			authRepositoryUseCase.getSavesUserName()?.let { username = it }
		}
	}
}
