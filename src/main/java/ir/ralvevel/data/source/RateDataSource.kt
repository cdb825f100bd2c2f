/*
 * Decides whether a logged-in user may be asked to rate, using two locally stored snooze
 * timestamps and then a server check. The setters store epoch milliseconds in preferences, and
 * isUserAllowedToRate adds its intervals to those values. Both time windows must have passed
 * before the API is asked.
 */
package ir.ralvevel.data.source

import ir.selsatec.logger.Logger
import ir.ralvevel.data.api.RateApiService
import ir.ralvevel.data.model.response.adapter.NetworkResponse
import ir.ralvevel.data.preferences.RalvevelPreferences
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import java.util.Date
import javax.inject.Inject

class RateDataSource @Inject constructor(
    private val ralvevelPreferences: RalvevelPreferences,
    private val rateApiService: RateApiService
) {
    /**
     * 259,200,000 ms; the delay added to the stored dont-show time.
     */
    private val DONT_SHOW_INTERVAL = 3 * 24 * 60 * 60 * 1000L // 3 days
    /**
     * 1,728,000,000 ms; the delay added to the stored remember-me time.
     */
    private val REMEMBER_ME_INTERVAL = 20 * 24 * 60 * 60 * 1000L // 20 days

    suspend fun isUserAllowedToRate(marketType: String): Result<Boolean> {
        if (ralvevelPreferences.isUserLoggedIn) {

            // For example, a dont-show time of T blocks the prompt until T + 259,200,000 ms.
            val dontShowConditionPassed = ralvevelPreferences.dontShowDateRate + DONT_SHOW_INTERVAL
            Logger.d("isUserAllowedToRate",
                "dontShowConditionPassed : $dontShowConditionPassed" +
                "System.currentTimeMillis() : ${System.currentTimeMillis()}")
            // While still inside the window, the prompt is refused with Unknown rather than with
            // Success(false).
            if (dontShowConditionPassed > System.currentTimeMillis()) {
                return Result.Error(Error.Unknown)
            }

            val rememberMeConditionPassed = ralvevelPreferences.rememberMeDateRate + REMEMBER_ME_INTERVAL
            Logger.d("isUserAllowedToRate",
                "rememberMeConditionPassed : $rememberMeConditionPassed" +
                "System.currentTimeMillis() : ${System.currentTimeMillis()}")
            // The same refusal applies inside the 20-day window counted from the remember-me time.
            if (rememberMeConditionPassed > System.currentTimeMillis()) {
                return Result.Error(Error.Unknown)
            }

            // If a successful body has no singleResult, that is read as not allowed.
            return when (val response = rateApiService.isUserAllowedToRate(marketType)) {
                is NetworkResponse.Success -> Result.Success(response.body.singleResult ?: false)
                else -> Result.Error(Error.Unknown)
            }

        } else {
            // A logged-out user gets NotFound, not a false Success.
            return Result.Error(Error.NotFound)
        }
    }

    fun setDontShowDate(newDate: Date) {
        // Stores epoch milliseconds, the unit the interval checks add to.
        ralvevelPreferences.dontShowDateRate = newDate.time
    }

    fun setRememberMeDate(newDate: Date) {
        ralvevelPreferences.rememberMeDateRate = newDate.time
    }
}
