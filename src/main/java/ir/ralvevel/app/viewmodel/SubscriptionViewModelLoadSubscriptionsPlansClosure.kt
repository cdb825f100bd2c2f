/*
 * Fetches every subscription plan, maps each one to a presentation model and publishes the list in
 * subscriptionPlans, or passes the error to handleError. When needObserve is true, the fetch is
 * wrapped in startLoading and stopLoading.
 */
package ir.ralvevel.app.viewmodel

import ir.ralvevel.app.mappers.toPresentation
import ir.ralvevel.domain.base.Result

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SubscriptionViewModelLoadSubscriptionsPlansClosure(
    private val needObserve: Boolean,
    private val viewModel: SubscriptionViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (needObserve) {
            viewModel.startLoading()
        }
        val result = viewModel.subscriptionRepositoryUseCase.getAllSubscriptionPlans()
        // The delay comes after the fetch finishes, so with needObserve the result is published at
        // least one second after it arrives.
        if (needObserve) {
            // Keep the loading indicator visible briefly before hiding it
            delay(1000)
            viewModel.stopLoading()
        }

        // Loading has already stopped before this point, on both success and error.
        when (result) {
            is Result.Success -> {
                viewModel.subscriptionPlans.value = result.data.map { it.toPresentation() }
            }

            is Result.Error -> {
                viewModel.handleError(result.error)
            }
        }
    }
}
