/*
 * Declares the contract for buying subscriptions. A suspend call activates a chosen plan with a
 * voucher, a redirect URL and an optional product id, context and ActivityResultRegistry, and
 * returns a nullable Result. Market purchases are checked against the plans and consumed by token
 * in separate calls, with state and error text exposed as MutableLiveData.
 */
package ir.ralvevel.app.subscription

import android.content.Context

import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.MutableLiveData

import ir.ralvevel.app.model.SubscriptionModel
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.SubscriptionRequest

interface IBuySubscription {
    suspend fun activeSubscriptionPlan(
        selectedPlan: SubscriptionModel,
        voucher: String,
        createRedirectUrl: String,
        sendLikToParent: Boolean,
        productId: String?,
        context: Context?,
        activityResultRegistry: ActivityResultRegistry?,
    ): Result<SubscriptionRequest?>?

    suspend fun checkMarketPurchase(
        context: Context,
        plans: List<SubscriptionModel>,
    )

    fun consumeProduct(context: Context, purchaseBazaarToken: String)
    fun setCheckMarketPurchase(state: MarketPurchaseState)

    val checkMarketPurchaseState: MutableLiveData<MarketPurchaseState>

    fun setMarketModelToNull()

    val selectedPlan: SubscriptionModel?

    val purchaseErrorMassage: MutableLiveData<String>
}
