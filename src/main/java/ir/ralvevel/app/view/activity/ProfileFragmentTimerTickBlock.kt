package ir.ralvevel.app.view.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Each call waits one second and then lowers the timer once; the caller must repeat it for a
 * countdown.
 */
class ProfileFragmentTimerTickBlock(private val fragment: ProfileFragment) : suspend (CoroutineScope) -> Unit {
    // Waits one second, then counts the remaining time down
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        fragment.viewModel.decreaseRemainingTimer()
    }
}
