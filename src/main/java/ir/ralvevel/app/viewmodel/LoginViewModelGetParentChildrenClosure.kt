/*
 * Loads the parent's children with the stored access token and routes the login flow by the
 * answer. No children triggers registration of a first child, and some children fill
 * dependentUsers for selection. A TestUser error goes straight to successful login, and loading
 * stops before any branch.
 */
package ir.ralvevel.app.viewmodel

import android.content.Context
import ir.ralvevel.app.R
import ir.ralvevel.app.mappers.toPresentation
import ir.ralvevel.app.util.extension.toEvent
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import kotlinx.coroutines.CoroutineScope

class LoginViewModelGetParentChildrenClosure(
    private val viewModel: LoginViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            with(authRepositoryUseCase.getParentChildren(parentAccessToken)) {
                stopLoading()
                when (this) {
                    is Result.Success -> {
                        sendGetChildrenEvent()
                        // Without any child, a first one is registered right away
                        if (data.isNullOrEmpty()) {
                            // Name and avatar are filled in first because the create-child request
                            // reads username and userAvatar from the view model.
                            username = context.getString(R.string.login_your_child_name)
                            userAvatar = "K7P4I3F2TOD6Y9LY"
                            registerNewChild(context)
                        } else {
                            // Each child is mapped to its presentation form, and dependentUsers is
                            // set before the selection screen is shown.
                            dependentUsers.value =
                                data.map { dependentUser -> dependentUser.toPresentation() }
                                    .toMutableList()
                            showDependentUsersLogin()
                        }
                    }

                    is Result.Error -> if (error is Error.TestUser) {
                        stopLoading()
                        showSuccessLogin()
                    } else errorEvent.value = error.toEvent()
                }
            }
        }
    }
}
