package ir.ralvevel.app.viewmodel

import ir.ralvevel.app.util.extension.toEvent
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import kotlinx.coroutines.CoroutineScope

/**
 * Requests an OTP (One-Time Password) for a specified parent.
 *
 * This is responsible for initiating the process of sending an OTP to the given parent.
 * It performs various actions based on the result of the request.
 *
 * @param parentPhoneNumber The phone number of the parent to request the OTP for.
 */
class LoginViewModelRequestOtpForParentClosure(
	private val viewModel: LoginViewModel,
	private val parentPhoneNumber: String
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		with(viewModel) {
			when (val result =
				authRepositoryUseCase.requestOtpForParent(parentPhoneNumber)) {
				is Result.Success -> {
					sendOtpCodeEvent()
					// The validation screen is shown only once; a resend keeps the current screen.
					if (!isValidateOtpState) {
						showValidateOtp()
					}
					// The timer restarts on every successful request, including resends.
					resetAndStartTimer()
				}
				
				is Result.Error -> {
					// A test user skips OTP entry and is treated as already logged in.
					if (result.error is Error.TestUser) {
						showSuccessLogin()
					} else {
						errorEvent.value = result.error.toEvent()
					}
				}
				
				else -> {}
			}
		}
	}
}
