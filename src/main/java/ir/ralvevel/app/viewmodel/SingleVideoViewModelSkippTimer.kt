/*
 * After a first delay, this counts ad skip ticks into the shared spendTime. It publishes the
 * seconds left and cancels skippTimer when the count reaches skipAfterInSeconds.
 */
package ir.ralvevel.app.viewmodel

import ir.selsatec.logger.Logger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun SingleVideoViewModel.skippTimerLoop(
    firstTickInMilliSeconds: Long,
    periodInMilliSeconds: Long,
    spendTime: Ref.IntRef,
    skipAfterInSeconds: Int
) {
    delay(firstTickInMilliSeconds)
    if (periodInMilliSeconds > 0L) {
        while (true) {
            spendTime.element += 1
            // This throws if the stream has no advertisement; the advertisement's own field only
            // gates the update.
            val videoAdv = videoStream.advertisement!!
            if (videoAdv.skipAfterInSeconds > 0L) {
                Logger.d(
                    tag = "setSkippTimer_devuser",
                    message = "spendTime ${spendTime.element}"
                )
                // With skipAfterInSeconds 5, the third tick leaves 2, and the fifth leaves 0 and
                // cancels skippTimer.
                remainedSkippTime.value = skipAfterInSeconds - spendTime.element
                if (skipAfterInSeconds == spendTime.element) {
                    skippTimer?.cancel()
                }
            }
            delay(periodInMilliSeconds)
        }
    }
    // This is reached only when the period is not positive, so exactly one tick is applied after
    // the first delay.
    spendTime.element += 1
    val videoAdv = videoStream.advertisement!!
    if (videoAdv.skipAfterInSeconds > 0L) {
        Logger.d(
            tag = "setSkippTimer_devuser",
            message = "spendTime ${spendTime.element}"
        )
        remainedSkippTime.value = skipAfterInSeconds - spendTime.element
        if (skipAfterInSeconds == spendTime.element) {
            skippTimer?.cancel()
        }
    }
}
