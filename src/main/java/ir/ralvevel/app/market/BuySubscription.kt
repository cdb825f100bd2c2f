/*
 * Implements the subscription purchase interface, but only plan activation does any work. The
 * selected plan getter returns null. The purchase state, error message and token getters each
 * build a new empty LiveData. The market callbacks have empty bodies. Activation converts the
 * chosen plan to its domain form and hands it, with the voucher, redirect URI and parent-link
 * flag, to the injected use case.
 */
package ir.ralvevel.app.market

import android.content.Context
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.MutableLiveData
import ir.ralvevel.app.mappers.toDomain
import ir.ralvevel.app.model.SubscriptionModel
import ir.ralvevel.app.subscription.IBuySubscription
import ir.ralvevel.app.subscription.MarketPurchaseState
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.SubscriptionRequest
import ir.ralvevel.domain.usecase.SubscriptionRepositoryUseCase
import javax.inject.Inject

class BuySubscription @Inject constructor(
    val subscriptionRepositoryUseCase: SubscriptionRepositoryUseCase
) :
    IBuySubscription {

    override val selectedPlan: SubscriptionModel?
        get() = null

    /**
     * Each read creates a new MutableLiveData holding null, so two reads never return the same
     * instance.
     */
    override val checkMarketPurchaseState: MutableLiveData<MarketPurchaseState>
        get() = MutableLiveData(null)

    override val purchaseErrorMassage: MutableLiveData<String>
        get() = MutableLiveData(null)

    val marketPurchaseToken: MutableLiveData<String>
        get() = MutableLiveData(null)

    override fun setMarketModelToNull() {
    }

    override fun setCheckMarketPurchase(state: MarketPurchaseState) {
    }


    override fun consumeProduct(context: Context, purchaseBazaarToken: String) {
    }

    override suspend fun checkMarketPurchase(context: Context, plans: List<SubscriptionModel>) {
    }

    override suspend fun activeSubscriptionPlan(
        selectedPlan: SubscriptionModel,
        voucher: String,
        redirectUri: String,
        sendLinkToParent: Boolean,
        productId: String?,
        context: Context?,
        activityResultRegistry: ActivityResultRegistry?,
    ): Result<SubscriptionRequest> {
        return subscriptionRepositoryUseCase.activeSubscriptionPlan(
            selectedPlan.toDomain(), voucher, redirectUri, sendLinkToParent
        )
    }
}
