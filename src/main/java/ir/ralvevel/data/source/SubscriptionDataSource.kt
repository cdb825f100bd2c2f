/*
 * Wraps the subscription API service and the stored preferences so callers get domain Result
 * values instead of raw network responses. Most suspend methods first check the stored login flag,
 * then call one endpoint and map the four NetworkResponse cases to Success, ServerError with the
 * server message, Internet or Unknown. Payment validation, voucher checks and active-plan queries
 * also write into preferences: voucher hash, end time, status, used percentage and a dialog flag.
 * The getters and plain accessors read those values back later. activeFreeSubscriptionPlan chains
 * getAllPlans, requestFreePlans and getActiveSubscriptionPlan in that order.
 */
package ir.ralvevel.data.source

import ir.selsatec.logger.Logger
import ir.ralvevel.data.api.SubscriptionApiService
import ir.ralvevel.data.mappers.toDomain
import ir.ralvevel.data.model.response.adapter.NetworkResponse
import ir.ralvevel.data.preferences.RalvevelPreferences
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.PurchaseHistory
import ir.ralvevel.domain.model.Subscription
import ir.ralvevel.domain.model.SubscriptionRequest
import ir.ralvevel.domain.model.UsageSubscriptionStatus
import ir.ralvevel.domain.model.Voucher
import javax.inject.Inject

/**
 * Keeps no state of its own; every persisted value lives in RalvevelPreferences, so anything else
 * sharing those preferences sees these writes.
 */
class SubscriptionDataSource
@Inject constructor(
    private val subscriptionApiService: SubscriptionApiService,
    private val ralvevelPreferences: RalvevelPreferences,
) {
    // Re-read from preferences on every access; within this class only setSubscriptionParameters
    // writes it.
    val subscriptionPlanPercentage: Int
        get() = ralvevelPreferences.usedSubscriptionPercentage

    // checkVoucher stores the server-returned hash here, and resetVoucherPref overwrites it with
    // an empty string, not null.
    val voucher: String?
        get() = ralvevelPreferences.voucherHash

    suspend fun getAllPlans(page: Int, pageSize: Int): Result<List<Subscription>> {
        return when (
            val result = subscriptionApiService.getAllSubscriptionPlans(
                page,
                pageSize
            )
        ) {
            is NetworkResponse.Success -> {
                result.body.result?.let {
                    Result.Success(it.map { subscriptionItem -> subscriptionItem.toDomain() })
                } ?: Result.Error(Error.Unknown)
            }

            is NetworkResponse.ApiError -> {
                // The error body may be null, in which case ServerError carries a null message.
                Result.Error(
                    Error.ServerError(result.body?.errorMessage)
                )
            }

            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> Result.Error(Error.Unknown)
        }
    }

    // A logged-out user gets NotLoggedIn without any network call; otherwise the mapping matches
    // getAllPlans.
    suspend fun getUserSubscriptionHistory(page: Int, pageSize: Int): Result<List<PurchaseHistory>> {
        if (!ralvevelPreferences.isUserLoggedIn) {
            return Result.Error(
                Error.NotLoggedIn
            )
        }
        return when (
            val result = subscriptionApiService.getPurchaseHistoryOfUser(page, pageSize)
        ) {
            is NetworkResponse.Success -> {
                result.body.result?.let {
                    Result.Success(it.map { purchaseHistoryResponse -> purchaseHistoryResponse.toDomain() })
                } ?: Result.Error(Error.Unknown)
            }

            is NetworkResponse.ApiError -> {
                Result.Error(
                    Error.ServerError(result.body?.errorMessage)
                )
            }

            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> Result.Error(Error.Unknown)
        }
    }

    suspend fun requestPlans(
        planId: Long,
        voucherHash: String?,
        redirectUri: String,
        sendLinkToParent: Boolean,
    ): Result<SubscriptionRequest> {

        if (!ralvevelPreferences.isUserLoggedIn) {
            return Result.Error(
                Error.NotLoggedIn
            )
        }
        // listOfNotNull turns a null voucher into an empty array and any non-null one into a
        // single element, so "abc" is sent as ["abc"]. An empty string is non-null and is also
        // sent as one element.
        when (
            val result = subscriptionApiService.requestSubscriptionPlans(
                planId, redirectUri, sendLinkToParent, listOfNotNull(voucherHash).toTypedArray()
            )
        ) {
            is NetworkResponse.Success -> {
                // Reads the single-item payload rather than the list, and maps a missing payload
                // to Unknown.
                return result.body.singleResult?.let {
                    Result.Success(it.toDomain())
                } ?: Result.Error(Error.Unknown)
            }

            is NetworkResponse.ApiError -> {
                return Result.Error(
                    Error.ServerError(result.body?.errorMessage)
                )
            }

            is NetworkResponse.NetworkError -> return Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> return Result.Error(Error.Unknown)
        }
    }


    // The voucher sent is the stored hash, or an empty string when none is stored. On success the
    // stored state changes before the result is returned.
    suspend fun validateBazarPaymentAndActivatePodSubscription(
        id: Long,
        cafeBazarProductId: String,
        purchaseToken: String,
        remainedTime: Long
    ): Result<Boolean> {
        when (val response = subscriptionApiService.validateBazarPaymentAndActivatePodSubscription(
            id,
            cafeBazarProductId,
            purchaseToken,
            arrayOf(ralvevelPreferences.voucherHash ?: ""),
        )) {
            is NetworkResponse.Success -> {
                // The stored voucher is cleared, and the end-of-subscription dialog flag is reset
                // so checkUserUsageSubscriptionStatus can set it again. remainedTime is stored as
                // the subscription end value.
                resetVoucherPref()
                ralvevelPreferences.userEndSubscriptionDialogShowed = false
                setSubscriptionTimeLeft(remainedTime)
                Logger.d("remained Time is :  $remainedTime")
                return Result.Success(response.body.singleResult!!)
            }

            is NetworkResponse.ApiError -> {
                return Result.Error(
                    Error.ServerError(response.body?.errorMessage)
                )
            }

            is NetworkResponse.NetworkError -> return Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> return Result.Error(Error.Unknown)
        }
    }

    // Follows the same flow as validateBazarPaymentAndActivatePodSubscription, but sends no
    // voucher array and leaves the dialog flag untouched.
    suspend fun validateMyketPaymentAndActivatePodSubscription(
        id: Long,
        myketProductId: String,
        purchaseToken: String,
        remainedTime: Long,
    ): Result<Boolean> {
        when (
            val response = subscriptionApiService.validateMyketPaymentAndActivatePodSubscription(
                id,
                myketProductId,
                purchaseToken
            )
        ) {
            is NetworkResponse.Success -> {
                resetVoucherPref()
                setSubscriptionTimeLeft(remainedTime)
                Logger.d("remained Time is :  $remainedTime")
                return Result.Success(response.body.singleResult!!)
            }

            is NetworkResponse.ApiError -> {
                return Result.Error(
                    Error.ServerError(response.body?.errorMessage)
                )
            }

            is NetworkResponse.NetworkError -> return Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> return Result.Error(Error.Unknown)
        }
    }

    // On success the returned hash, not the argument, is saved, so a later Bazar validation sends
    // it. A success without a payload maps to NotFound rather than Unknown.
    suspend fun checkVoucher(voucherHash: String): Result<Voucher> {
        if (!ralvevelPreferences.isUserLoggedIn) {
            return Result.Error(
                Error.NotLoggedIn
            )
        }

        when (val response = subscriptionApiService.checkVoucher(voucherHash)) {
            is NetworkResponse.Success -> {
                return response.body.singleResult?.let {
                    ralvevelPreferences.voucherHash = it.hash
                    Result.Success(it.toDomain())
                } ?: Result.Error(Error.NotFound)
            }
            is NetworkResponse.ApiError -> {
                return Result.Error(
                    Error.ServerError(response.body?.errorMessage)
                )
            }
            is NetworkResponse.NetworkError -> return Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> return Result.Error(Error.Unknown)
        }
    }


    fun isUserLogIn(): Boolean {
        return ralvevelPreferences.isUserLoggedIn
    }
    // A logged-out user gets false whatever subscription data is still stored.
    fun hasSubscription(): Boolean {
        if (ralvevelPreferences.isUserLoggedIn) {
            return ralvevelPreferences.hasSubscription()
        } else {
            return false
        }
    }

    suspend fun checkUserUsageSubscriptionStatus(): Result<UsageSubscriptionStatus> {
        if (!ralvevelPreferences.isUserLoggedIn) {
            return Result.Error(
                Error.NotLoggedIn
            )
        }

        when (
            val response = subscriptionApiService.checkUserUsageSubscriptionStatus()
        ) {
            is NetworkResponse.Success -> {
                return response.body.singleResult?.let {
                    val shouldShowPodDialog = ralvevelPreferences.userEndSubscriptionDialogShowed
                    if (it.isCandidForPurchase && !shouldShowPodDialog) {
                        ralvevelPreferences.userEndSubscriptionDialogShowed = true
                    }
                    Result.Success(it.toDomain(shouldShowPodDialog))
                } ?: Result.Error(Error.Unknown)
            }

            is NetworkResponse.ApiError -> {
                return Result.Error(
                    Error.ServerError(response.body?.errorMessage)
                )
            }

            is NetworkResponse.NetworkError -> return Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> return Result.Error(Error.Unknown)
        }
    }

    // The stored end value is returned after it is written, rather than the response field
    // directly.
    suspend fun getActiveSubscriptionPlan(): Result<Long> {
        if (!ralvevelPreferences.isUserLoggedIn) {
            return Result.Error(
                Error.NotLoggedIn
            )
        }
        when (
            val response = subscriptionApiService.getActiveSubscriptionPlan()
        ) {
            is NetworkResponse.Success -> {
                val vipDetail = response.body.singleResult
                if (vipDetail != null) {
                    setSubscriptionParameters(vipDetail.remained,vipDetail.status, vipDetail.usedSubscriptionPercentage)
                } else {
                    // A success without a payload clears time to 0, status to empty and percentage
                    // to 0, so the result is 0.
                    setSubscriptionParameters(0,"",0)
                }
                return Result.Success(getSubscriptionTimeLeft())
            }
            is NetworkResponse.ApiError -> {
                return Result.Error(
                    Error.ServerError(response.body?.errorMessage)
                )
            }

            is NetworkResponse.NetworkError -> return Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> return Result.Error(Error.Unknown)
        }
    }

    // Requests the first plan with a price of zero, then refreshes the active plan
    suspend fun activeFreeSubscriptionPlan(): Result<Boolean> {

        // Looks only at page 0 with a page size of 100.
        var allPlans = getAllPlans(0, 100)
        if (allPlans is Result.Success) {
            val subscriptionList = allPlans.data
            Logger.d(" subscriptionList is received  !!  ")
            subscriptionList.forEach { subscription ->
                var subscriptionPrice = subscription.price
                Logger.d("subscription price is : $subscriptionPrice ")
                // Only the first zero-price plan is tried, and the function returns at once
                // whether its request succeeds or fails.
                if (subscriptionPrice == 0) {
                    if (requestFreePlans(subscription)) {
                        Logger.d(" free subscription is bought ! ")
                        // The returned Result is ignored; the call matters for storing the new
                        // time, status and percentage.
                        getActiveSubscriptionPlan()
                        return Result.Success(true)
                    } else {
                        Logger.d(" buying free subscription is failed ! ")
                        return Result.Success(false)
                    }
                }
            }
            // When no plan costs zero, or the listing itself failed below, the outcome is
            // Success(false) rather than an error.
            return Result.Success(false)
        }
        return Result.Success(false)
    }

    // Uses the same endpoint as getActiveSubscriptionPlan but returns remained directly and writes
    // nothing to preferences. A missing payload gives 0.
    suspend fun getLastActiveSubscriptionOfUser(): Result<Long> {
        if (!ralvevelPreferences.isUserLoggedIn) {
            return Result.Error(
                Error.NotLoggedIn
            )
        }

        when (
            val response = subscriptionApiService.getActiveSubscriptionPlan()
        ) {
            is NetworkResponse.Success -> {
                val vipDetail = response.body.singleResult

                if (vipDetail != null) {
                    return Result.Success(vipDetail.remained)
                } else {
                    return Result.Success(0)
                }
            }
            is NetworkResponse.ApiError -> {
                return Result.Error(
                    Error.ServerError(response.body?.errorMessage)
                )
            }
            is NetworkResponse.NetworkError -> return Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> return Result.Error(Error.Unknown)
        }
    }
    

    suspend fun requestFreePlans(subscription: Subscription): Boolean {

        // Passes an empty voucher, which requestPlans sends as a one-element array, and an empty
        // redirect URI. Any non-success Result, including NotLoggedIn, yields false.
        when (val response = requestPlans(subscription.id, "", "", false)) {
            is Result.Success -> return true

            else -> {
                response.toString()
                return false
            }
        }
    }

    suspend fun saveWatchTime(entityId: Long, watchTime: Long, marketType: String
    ): Result<Boolean> {

        // Has no login check, and marketType is forwarded unchanged.
        when(val response = subscriptionApiService.saveWatchTime(entityId,watchTime,marketType)){
            is NetworkResponse.Success -> {
                response.body.singleResult?.let {
                    return Result.Success(it)
                }!!
            }
            is NetworkResponse.ApiError -> {
                return Result.Error(
                    Error.ServerError(response.body?.errorMessage)
                )
            }

            is NetworkResponse.NetworkError -> return Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> return Result.Error(Error.Unknown)
        }
    }
    // Returns the last stored subscriptionTimeEnds: remained from the active-plan call, or
    // remainedTime from a payment validation.
    fun getSubscriptionTimeLeft(): Long {
        return ralvevelPreferences.subscriptionTimeEnds
    }

    fun setSubscriptionTimeLeft(milliSeconds: Long) {
        ralvevelPreferences.subscriptionTimeEnds = milliSeconds
    }

    fun setSubscriptionStatus(status: String) {
        ralvevelPreferences.subscriptionStatus = status
    }

    // Writes the three values that the active-plan refresh keeps together;
    // subscriptionPlanPercentage reads the last one back.
    fun setSubscriptionParameters(
        milliSeconds: Long, status: String, usedSubscriptionPercentage: Int,) {
        ralvevelPreferences.subscriptionTimeEnds = milliSeconds
        ralvevelPreferences.subscriptionStatus = status
        ralvevelPreferences.usedSubscriptionPercentage = usedSubscriptionPercentage
    }

    // Runs after both payment validations succeed, so
    // validateBazarPaymentAndActivatePodSubscription sends an empty string next time unless
    // checkVoucher stores a new hash.
    fun resetVoucherPref() {
        ralvevelPreferences.voucherHash = ""
    }

    // Unlike the other calls, every non-success case collapses to null, so callers cannot tell a
    // network failure from a server error. The voucher is always sent as a one-element array.
    suspend fun getBazaarJWT(subscriptionPlanId: Long,bazarProductId: String,voucher:String ): String? {
        when(val response = subscriptionApiService.getBazaarJWT(subscriptionPlanId,bazarProductId,arrayOf(voucher))){
            is NetworkResponse.Success -> {
                response.body.singleResult?.let {
                    return it
                }!!
            }
            else -> {
                return null
            }
        }
    }
}
