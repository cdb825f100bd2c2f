/*
 * Refreshes the subscription status through the use case and sets hasPremiumService to true when
 * the returned expiry time is later than now, and to false on error.
 */
package ir.ralvevel.app.viewmodel

import ir.ralvevel.domain.base.Result
import kotlinx.coroutines.CoroutineScope

class MainViewModelUpdateActiveSubscriptionStatusClosure(
    private val model: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = model.subscriptionRepositoryUseCase.updateSubscriptionStatus()
        // For example, an expiry 1000 ms after the current time gives 1000 > 0, so true; an expiry
        // equal to now gives 0 and counts as expired.
        when (result) {
            // The subscription is active while its expiry time lies in the future
            is Result.Success -> model.hasPremiumService.value =
                result.data!! - System.currentTimeMillis() > 0

            is Result.Error -> model.hasPremiumService.value = false
        }
    }
}
