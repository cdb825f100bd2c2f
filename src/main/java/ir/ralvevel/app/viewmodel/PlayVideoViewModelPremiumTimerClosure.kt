/*
 * Timer block that waits delayMillis and then runs action either once or repeatedly every
 * repeatMillis until its coroutine is cancelled.
 */
package ir.ralvevel.app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PlayVideoViewModelPremiumTimerClosure(
    private val delayMillis: Long,
    private val repeatMillis: Long,
    private val action: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        // Example: 1000 and 500 run action at 1000, 1500, 2000 ms and so on, while a repeat of 0
        // or less runs it once.
        if (repeatMillis > 0) {
            while (true) {
                action()
                delay(repeatMillis)
            }
        } else {
            action()
        }
    }
}
