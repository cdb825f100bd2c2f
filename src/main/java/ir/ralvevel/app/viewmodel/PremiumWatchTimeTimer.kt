/*
 * Reports unsent watch time by passing saveWatchTime the difference between totalWatchedTime and
 * sentWatchTime. It does this once after the initial delay if repeatTime is not positive,
 * otherwise on every interval with no end.
 */
package ir.ralvevel.app.viewmodel

import ir.selsatec.logger.Logger
import kotlinx.coroutines.delay

private suspend fun PlayVideoViewModel.premiumWatchTimeTimer(
    delay: Long,
    repeatTime: Long
) {
    delay(delay)
    // Without a repeat interval the watch time is saved only once
    if (repeatTime <= 0L) {
        Logger.d("javad", "startPremiumTimer is trig , watch is : $totalWatchedTime and hlsWatchTime is :  $sentWatchTime")
        saveWatchTime(totalWatchedTime - sentWatchTime)
        return
    }

    while (true) {

        Logger.d("javad", "startPremiumTimer is trig , watch is : $totalWatchedTime and hlsWatchTime is :  $sentWatchTime")
        saveWatchTime(totalWatchedTime - sentWatchTime)

        delay(repeatTime)
    }
}
