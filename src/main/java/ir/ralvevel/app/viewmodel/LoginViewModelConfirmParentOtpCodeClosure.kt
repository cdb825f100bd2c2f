/*
 * Confirms the parent's OTP code for the stored mobile number and, on success, saves the returned
 * parent tokens on the login view model before moving on to the children lookup.
 */
package ir.ralvevel.app.viewmodel

import android.content.Context
import ir.ralvevel.app.util.extension.toEvent
import ir.ralvevel.domain.base.Result
import kotlinx.coroutines.CoroutineScope

class LoginViewModelConfirmParentOtpCodeClosure(
    private val viewModel: LoginViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            with(
                authRepositoryUseCase.confirmParentOtpCode(
                    otpCode = otpCode,
                    phoneNumber = mobileNumber
                )
            ) {
                stopLoading()
                when (this) {
                    is Result.Success -> {
                        // Both tokens are stored first because getParentChildren follows, and the
                        // children lookup in this package reads parentAccessToken from the view
                        // model.
                        parentTokenId = data.parentTokenId
                        parentAccessToken = data.parentAccessToken

                        getParentChildren(context)
                        sendSuccessOtpEvent()
                    }

                    is Result.Error -> errorEvent.value = error.toEvent()
                }
            }
        }
    }
}
