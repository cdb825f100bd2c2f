/*
 * Sends a create-child request built from the login view model's stored mobile, device, parent
 * token and profile fields, then writes the outcome back to it; the scope argument is unused, so
 * those fields must be set first.
 */
package ir.ralvevel.app.viewmodel

import android.content.Context
import ir.ralvevel.app.util.extension.toEvent
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import kotlinx.coroutines.CoroutineScope

class LoginViewModelAddNewChildClosure(
    private val viewModel: LoginViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            with(authRepositoryUseCase.createChild(
                mobile = mobileNumber,
                deviceId = deviceId,
                parentAccessToken = parentAccessToken,
                parentIdToken = parentTokenId,
                nickname = username,
                avatar = userAvatar,
                age = userAge
            )) {
                // Loading stops before branching, so it ends on success and failure alike.
                stopLoading()
                when (this) {
                    is Result.Success -> {
                        sendUserInfoEvent()
                        showSuccessLogin()
                    }

                    is Result.Error -> {
                        // A CreateChild failure reloads the parent's children instead of showing
                        // an error.
                        if (error is Error.CreateChild) getParentChildren(context)
                        else errorEvent.value = error.toEvent()
                    }
                }
            }
        }
    }
}
