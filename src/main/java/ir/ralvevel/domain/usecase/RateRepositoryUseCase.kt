/*
 * Forwards a rating-eligibility check for a given marketType, and the storing of two dates, to
 * iRateRepository.
 */
package ir.ralvevel.domain.usecase

import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.repository.IRateRepository
import java.util.Date
import javax.inject.Inject

class RateRepositoryUseCase @Inject constructor(val iRateRepository: IRateRepository) {
    suspend fun isUserAllowedToRate(marketType: String): Result<Boolean> = iRateRepository.isUserAllowedToRate(marketType)

    /**
     * Both setters take a java.util.Date and run without suspending.
     */
    fun setDontShowDate(newDate: Date)  = iRateRepository.setDontShowDate(newDate)

    fun setRememberMeDate(newDate: Date) = iRateRepository.setRememberMeDate(newDate)
}
