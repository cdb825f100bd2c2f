/*
 * After an initial delay, polls the view model's HLS player every repeatTime while it exists. On
 * each poll where it is playing, it counts a tick into totalWatchedTime, enables the ad skip
 * button once an ad passes a set position, and sends 25, 50 and 75 percent progress events for
 * regular videos.
 */
package ir.ralvevel.app.viewmodel

import ir.selsatec.logger.Logger
import kotlinx.coroutines.delay

private suspend fun PlayVideoViewModel.startPlayerWatchTimeTimer(
    delay: Long,
    repeatTime: Long
) {
    delay(delay)
    // A non-positive interval means no polling at all; the function returns after the first delay.
    if (repeatTime <= 0L) return

    while (true) {
        hlsVideoPlayer?.let { player ->
            Logger.d("javad", "player is counting ... ")

            if (player.isPlaying) {

                // One tick per poll while playing; paused or missing-player polls add nothing.
                totalWatchedTime++

                halfDurationOfVideo?.toLong()?.let { durationOfVideo ->

                    hlsVideoPlayer?.currentPosition?.let { currentPosition ->
                        if (isAdVideo && currentPosition > ACTIVE_SKIP_ADS_INTERVAL && activeSkippAdsButton.value == false) {
                            activeSkippAdsButton.value = true
                        }
                        if (!isAdVideo) {
                            Logger.d(
                                "durationEvents",
                                "currentPosition is : ${currentPosition / 1000} and halfDurationOfVideo is : $durationOfVideo",
                            )
                            // The marks are whole seconds derived from halfDurationOfVideo: with
                            // 100 they are 50, 100 and 150. An event fires on any tick whose
                            // truncated position equals its mark.
                            if ((durationOfVideo / 2) == (currentPosition / 1000)) {
                                send25PercentIsWatched(videoModel.title)
                            }

                            if ((durationOfVideo) == (currentPosition / 1000)) {
                                send50PercentIsWatched(videoModel.title)
                            }

                            if (((durationOfVideo * 1.5).toLong()) == (currentPosition / 1000)) {
                                send75PercentIsWatched(videoModel.title)
                            }
                        }
                    }
                }
            }
        }
        delay(repeatTime)
    }
}
