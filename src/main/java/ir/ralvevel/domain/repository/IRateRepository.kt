/*
 * Checks, per market type, whether the user may rate, and stores the remember-me and don't-show
 * dates.
 */
package ir.ralvevel.domain.repository

import ir.ralvevel.domain.base.Result
import java.util.Date

interface IRateRepository {

    suspend fun isUserAllowedToRate(marketType: String): Result<Boolean>

    fun setRememberMeDate(newDate: Date)

    fun setDontShowDate(newDate: Date)
}
