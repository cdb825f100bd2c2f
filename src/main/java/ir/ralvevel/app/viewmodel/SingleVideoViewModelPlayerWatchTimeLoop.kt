/*
 * After a first delay, this polls the player each period. While the player is playing, it counts
 * one watch tick, fires the midpoint view event for normal videos and enables the ad skip button.
 */
package ir.ralvevel.app.viewmodel

import ir.selsatec.logger.Logger
import kotlinx.coroutines.delay

internal suspend fun SingleVideoViewModel.playerWatchTimeLoop(
    firstTickInMilliSeconds: Long,
    periodInMilliSeconds: Long
) {
    delay(firstTickInMilliSeconds)
    // A zero or negative period ends the call right after the first delay, so no ticks are
    // counted.
    if (periodInMilliSeconds > 0L) {
        while (true) {
            val player = hlsVideoPlayer
            if (player != null) {
                Logger.d(tag = "devuser", message = "player is counting ... ")
                if (player.isPlaying) {
                    totalWatchedTime += 1L
                    halfDurationOfVideo?.toLong()?.let { halfDur ->
                        val playerPosition = hlsVideoPlayer?.currentPosition ?: return@let

                        // The position is cut from milliseconds to whole seconds before comparing:
                        // with halfDur 60, a position of 61500 gives 61 > 60, so the event fires,
                        // and it fires again on each later tick.
                        if (!isAdVideo && playerPosition / 1000 > halfDur) {
                            publishMiddleViewEvent()
                        }
                        // The skip button of an ad becomes active after 10 seconds of playback
                        if (isAdVideo && playerPosition > 10 * 1000) {
                            if (activeSkippAdsButton.value == false) {
                                activeSkippAdsButton.value = true
                            }
                        }
                    }
                }
            }
            delay(periodInMilliSeconds)
        }
    }
}
