/*
 * Refreshes the subscription status through the view model's use case and sets its
 * hasPremiumService flag from the result.
 */
package ir.ralvevel.app.viewmodel

import ir.ralvevel.domain.base.Result

import kotlinx.coroutines.CoroutineScope

class SingleVideoViewModelUpdateActiveSubscriptionStatusClosure(
    private val viewModel: SingleVideoViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A positive count in the success data means premium, and any error clears the flag.
        when (val result = viewModel.subscriptionRepositoryUseCase.updateSubscriptionStatus()) {
            is Result.Success -> viewModel.hasPremiumService.value = result.data > 0
            is Result.Error -> viewModel.hasPremiumService.value = false
        }
    }
}
