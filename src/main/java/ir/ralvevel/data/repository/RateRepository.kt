/*
 * Forwards rating eligibility checks and the two rating-prompt dates to one RateDataSource without
 * changing them. Only the eligibility check suspends and returns a Result.
 */
package ir.ralvevel.data.repository

import ir.ralvevel.data.source.RateDataSource
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.repository.IRateRepository
import java.util.Date
import javax.inject.Inject

class RateRepository @Inject constructor(private val rateDataSource: RateDataSource) : IRateRepository {
    override suspend fun isUserAllowedToRate(marketType: String): Result<Boolean> {
        return rateDataSource.isUserAllowedToRate(marketType)
    }

    /**
     * The Date is handed on as given; how it is stored is up to the data source.
     */
    override fun setDontShowDate(newDate: Date) {
        rateDataSource.setDontShowDate(newDate)
    }

    override fun setRememberMeDate(newDate: Date) {
        rateDataSource.setRememberMeDate(newDate)
    }
}
