/*
 * This sends one watch-time amount for the video. On success it marks all counted ticks as sent
 * and updates whether premium watching is needed.
 */
package ir.ralvevel.app.viewmodel

import ir.selsatec.logger.Logger
import ir.ralvevel.domain.base.Result

internal suspend fun SingleVideoViewModel.saveWatchTimeRequest(desiredWatchTime: Long) {
    val result = subscriptionRepositoryUseCase.saveWatchTime(
        entityId = videoModel.entityId,
        watchTime = desiredWatchTime,
        marketType = "playstore"
    )
    if (result is Result.Success) {
        Logger.d("devuser", "result.data is " + result.data)
        sentWatchTime = totalWatchedTime
        // A false result means premium watching is needed, and the periodic premium timer job is
        // then cancelled.
        val needWatchingPremium = !result.data
        needWatchingPremiumService.value = needWatchingPremium
        if (!result.data) {
            premiumTimerJob?.cancel()
        }
    } else if (result is Result.Error) {
        Logger.d("devuser", "error message is : " + result.error)
    }
}
