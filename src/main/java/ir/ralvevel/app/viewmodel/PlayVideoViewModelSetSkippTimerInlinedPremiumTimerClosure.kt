/*
 * Ad skip countdown that waits delayMillis and then ticks every repeatMillis. Each tick is counted
 * in the caller's shared spendTime, and the seconds left before the ad can be skipped are
 * published to remainedSkippTime.
 */
package ir.ralvevel.app.viewmodel

import ir.selsatec.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicReference

class PlayVideoViewModelSetSkippTimerInlinedPremiumTimerClosure(
    private val delayMillis: Long,
    private val repeatMillis: Long,
    private val spendTime: AtomicReference<Int?>,
    private val viewModel: PlayVideoViewModel,
    private val skipeAfterInSecond
    : Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        do {
            // The count goes up on every tick, even when the ad has no positive skip time.
            spendTime.set(spendTime.get()!! + 1)
            if (viewModel.videoStream.advertisement!!.skipAfterInSeconds > 0) {
                Logger.d("setSkippTimer_robin", "spendTime ${spendTime.get()}")
                viewModel.remainedSkippTime
                    .value = skipeAfterInSecond - spendTime.get()!!

                // Example: with skipeAfterInSecond 5 and spendTime starting at 0, the ticks
                // publish 4, 3, 2, 1 and 0, and the fifth tick cancels skippTimer. If that is the
                // job running this loop, the next delay ends it.
                if (skipeAfterInSecond == spendTime.get()) {
                    viewModel.skippTimer?.cancel()
                }
            }
            // When repeatMillis is 0 or less, only a single tick runs.
            if (repeatMillis >0){delay(repeatMillis)}else{
                return
            }

        } while (true)
    }
}
