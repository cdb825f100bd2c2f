/*
 * Logs in the child with the given ssoId using the view model's mobile number, parent token and
 * device id, then shows success or posts the error as an event.
 */
package ir.ralvevel.app.viewmodel

import ir.ralvevel.app.util.extension.toEvent
import ir.ralvevel.domain.base.Result
import kotlinx.coroutines.CoroutineScope

class LoginViewModelLoginCurrentChildClosure(
	private val viewModel: LoginViewModel,
	private val ssoId: Long
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		with(viewModel) {
			val result =
				authRepositoryUseCase.childLogin(mobileNumber, parentTokenId, ssoId, deviceId)
			// Loading stops before the result is checked, so it ends on every outcome, including
			// ignored ones.
			stopLoading()
			when (result) {
				is Result.Success -> {
					showSuccessLogin()
				}
				
				is Result.Error -> {
					errorEvent.value = result.error.toEvent()
				}
				
				else -> {}
			}
		}
	}
}
