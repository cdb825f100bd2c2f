/*
 * Drives subscription purchase and status: listing plans and purchase history, activating paid or
 * free plans, validating store payments, and storing when the subscription ends. Voucher handling
 * spans getVoucher, checkVoucher and resetVoucherPref. Watch time is reported through
 * saveWatchTime with a market type.
 */
package ir.ralvevel.domain.repository

import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.PurchaseHistory
import ir.ralvevel.domain.model.Subscription
import ir.ralvevel.domain.model.SubscriptionRequest
import ir.ralvevel.domain.model.UsageSubscriptionStatus
import ir.ralvevel.domain.model.Voucher

interface ISubscriptionRepository {

    fun getVoucher(): String?
    suspend fun getAllSubscriptionPlans(page: Int, pageSize: Int): Result<List<Subscription>>
    /**
     * Returns a SubscriptionRequest rather than a Boolean. voucherHash is nullable here, though
     * checkVoucher takes it non-null.
     */
    suspend fun activeSubscriptionPlan(
        planId: Long,
        voucherHash: String?,
        redirectUri: String,
        sendLinkToParent: Boolean,
    ): Result<SubscriptionRequest>

    suspend fun activeFreeSubscriptionPlan(): Result<Boolean>

    suspend fun getUserSubscriptionHistory(page: Int, pageSize: Int): Result<List<PurchaseHistory>>

    fun isUserLogIn(): Boolean

    fun resetVoucherPref()
    suspend fun saveWatchTime(
        entityId: Long,
        watchTime: Long,
        marketType: String,
    ): Result<Boolean>

    suspend fun getLastActiveSubscriptionOfUser(): Result<Long>

    /**
     * getBazaarJWT returns a bare String, not Result, and requires a non-null voucher.
     */
    suspend fun getBazaarJWT(
        subscriptionPlanId: Long,
        bazarProductId: String,
        voucher: String,
    ): String

    /**
     * The Bazar and Myket validators share one shape: plan id, store product id, purchase token
     * and remaining time.
     */
    suspend fun validateBazarPaymentAndActivatePodSubscription(
        id: Long,
        cafeBazarProductId: String,
        purchaseToken: String,
        remainedTime: Long,
    ): Result<Boolean>

    suspend fun validateMyketPaymentAndActivatePodSubscription(
        id: Long,
        myketProductId: String,
        purchaseToken: String,
        remainedTime: Long,
    ): Result<Boolean>

    fun saveSubscriptionTimeEnds(milliSeconds: Long)

    fun getSubscriptionTimeEnds(): Long

    fun getSubscriptionPlanPercentage(): Int

    suspend fun checkUserUsageSubscriptionStatus(): Result<UsageSubscriptionStatus>

    suspend fun checkVoucher(voucherHash: String): Result<Voucher>
    suspend fun updateSubscriptionStatus(): Result<Long>

    fun hasSubscription(): Boolean
}
