/*
 * This periodically reports, through saveWatchTime, the watch ticks gathered since the last
 * successful send, until cancelled.
 */
package ir.ralvevel.app.viewmodel

import ir.selsatec.logger.Logger
import kotlinx.coroutines.delay

internal suspend fun SingleVideoViewModel.premiumTimerLoop(
    initialDelayMillis: Long,
    periodMillis: Long
) {
    delay(initialDelayMillis)
    // With a zero or negative period, the loop is skipped and the code below sends one report
    // after the initial delay.
    if (periodMillis > 0L) {
        while (true) {
            Logger.d(
                tag = "devuser",
                message = "startPremiumTimer is trig , watch is : $totalWatchedTime and hlsWatchTime is :  $sentWatchTime"
            )
            saveWatchTime(totalWatchedTime - sentWatchTime)
            delay(periodMillis)
        }
    }
    Logger.d(
        tag = "devuser",
        message = "startPremiumTimer is trig , watch is : $totalWatchedTime and hlsWatchTime is :  $sentWatchTime"
    )
    val watchTime = totalWatchedTime - sentWatchTime
    saveWatchTime(watchTime)
}
