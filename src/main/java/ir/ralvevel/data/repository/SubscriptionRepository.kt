/*
 * Fronts one SubscriptionDataSource for plan listing and activation, vouchers, purchase history,
 * watch-time reporting and store payment validation, plus locally read subscription state. Every
 * call is forwarded, sometimes to a data-source member with a different name. The only value
 * changed on the way is a null JWT, which becomes an empty string.
 */
package ir.ralvevel.data.repository

import ir.ralvevel.data.source.SubscriptionDataSource
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.PurchaseHistory
import ir.ralvevel.domain.model.Subscription
import ir.ralvevel.domain.model.SubscriptionRequest
import ir.ralvevel.domain.model.UsageSubscriptionStatus
import ir.ralvevel.domain.model.Voucher
import ir.ralvevel.domain.repository.ISubscriptionRepository
import javax.inject.Inject

class SubscriptionRepository @Inject constructor(
    private val subscriptionDataSource: SubscriptionDataSource
) :
    ISubscriptionRepository {


    override suspend fun activeFreeSubscriptionPlan(): Result<Boolean> =
        subscriptionDataSource.activeFreeSubscriptionPlan()

    /**
     * Activation goes through the data source's requestPlans. voucherHash is nullable and, like
     * the other arguments, is passed on as is.
     */
    override suspend fun activeSubscriptionPlan(
        planId: Long,
        voucherHash: String?,
        redirectUri: String,
        sendLinkToParent: Boolean
    ): Result<SubscriptionRequest> {
        return subscriptionDataSource.requestPlans(planId, voucherHash, redirectUri, sendLinkToParent)
    }

    override suspend fun checkUserUsageSubscriptionStatus(): Result<UsageSubscriptionStatus> =
        subscriptionDataSource.checkUserUsageSubscriptionStatus()

    override suspend fun checkVoucher(voucherHash: String): Result<Voucher> {
        return subscriptionDataSource.checkVoucher(voucherHash)
    }

    override suspend fun getAllSubscriptionPlans(page: Int, pageSize: Int): Result<List<Subscription>> {
        return subscriptionDataSource.getAllPlans(page, pageSize)
    }

    /**
     * A null JWT from the data source is returned as an empty string, so callers cannot detect a
     * missing token by null and must test for emptiness instead.
     */
    override suspend fun getBazaarJWT(subscriptionPlanId: Long, bazarProductId: String, voucher: String): String {
        return subscriptionDataSource.getBazaarJWT(subscriptionPlanId, bazarProductId, voucher).orEmpty()
    }

    override suspend fun getUserSubscriptionHistory(page: Int, pageSize: Int): Result<List<PurchaseHistory>> {
        return subscriptionDataSource.getUserSubscriptionHistory(page, pageSize)
    }

    override suspend fun getLastActiveSubscriptionOfUser(): Result<Long> {
        return subscriptionDataSource.getLastActiveSubscriptionOfUser()
    }

    /**
     * Reads the data source's subscriptionPlanPercentage property on each call. The return type is
     * inferred from that property.
     */
    override fun getSubscriptionPlanPercentage() = subscriptionDataSource.subscriptionPlanPercentage

    /**
     * This getter and saveSubscriptionTimeEnds both map to the data source's time-left accessors
     * rather than members named for time ends.
     */
    override fun getSubscriptionTimeEnds(): Long = subscriptionDataSource.getSubscriptionTimeLeft()

    override fun getVoucher(): String? {
        return subscriptionDataSource.voucher
    }

    override fun hasSubscription(): Boolean = subscriptionDataSource.hasSubscription()

    override fun isUserLogIn(): Boolean = subscriptionDataSource.isUserLogIn()

    override fun resetVoucherPref() {
        subscriptionDataSource.resetVoucherPref()
    }

    override fun saveSubscriptionTimeEnds(milliSeconds: Long) {
        subscriptionDataSource.setSubscriptionTimeLeft(milliSeconds)
    }

    /**
     * Named arguments keep the two Long values, entityId and watchTime, from being swapped when
     * they are passed on.
     */
    override suspend fun saveWatchTime(entityId: Long, watchTime: Long, marketType: String): Result<Boolean> {
        return subscriptionDataSource.saveWatchTime(
            entityId = entityId,
            watchTime = watchTime,
            marketType = marketType
        )
    }


    /**
     * Despite its name, this only fetches the active plan through getActiveSubscriptionPlan and
     * returns its Long result; nothing is written here.
     */
    override suspend fun updateSubscriptionStatus(): Result<Long> =
        subscriptionDataSource.getActiveSubscriptionPlan()

    /**
     * Both store validators pass id, product id, purchase token and remainedTime by position, so
     * their order must match the data-source parameters.
     */
    override suspend fun validateBazarPaymentAndActivatePodSubscription(
        id: Long,
        cafeBazarProductId: String,
        purchaseToken: String,
        remainedTime: Long
    ): Result<Boolean> =
        subscriptionDataSource.validateBazarPaymentAndActivatePodSubscription(
            id,
            cafeBazarProductId,
            purchaseToken,
            remainedTime
        )

    override suspend fun validateMyketPaymentAndActivatePodSubscription(
        id: Long,
        myketProductId: String,
        purchaseToken: String,
        remainedTime: Long
    ): Result<Boolean> {
        return subscriptionDataSource.validateMyketPaymentAndActivatePodSubscription(
            id,
            myketProductId,
            purchaseToken,
            remainedTime
        )
    }
}
