/*
 * Waits delayMillis, then runs action once if repeatMillis is zero or less; otherwise it repeats
 * action until the coroutine is cancelled.
 */
package ir.ralvevel.app.viewmodel

import kotlinx.coroutines.delay

suspend fun premiumTimer(
    delayMillis: Long,
    repeatMillis: Long,
    action: () -> (Unit)
) {
    delay(timeMillis = delayMillis)
    if (repeatMillis <= 0) {
        action()
    } else {
        while (true) {
            action()
            delay(timeMillis = repeatMillis)
        }
    }
}
