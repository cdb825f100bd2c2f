/*
 * Runs a subscription purchase screen: it tracks which of three screen steps is showing, with one
 * step of back history, turns a voucher check into discounted copies of the loaded plans, and
 * starts payment through BuySubscription, which returns either a payment page address or an
 * activation without one. Market purchases are verified by token through the repository and then
 * consumed, and failures become a VALIDATION_FAILED state held by BuySubscription. The mutable
 * selectedPlan ties these paths together: payment and market verification dereference it with !!,
 * so a plan must be chosen, or restored from the market, before either runs. The loading flag from
 * BaseViewModel keeps a second payment or voucher check from starting while one is running.
 */
package ir.ralvevel.app.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.selsatec.logger.Logger
import ir.ralvevel.app.market.BuySubscription
import ir.ralvevel.app.model.SubscriptionModel
import ir.ralvevel.app.subscription.MarketPurchaseState
import ir.ralvevel.app.util.extension.toErrorEvent
import ir.ralvevel.app.util.messageHandler.ErrorEvent
import ir.ralvevel.app.util.messageHandler.MessageEvent
import ir.ralvevel.data.firebase.EventManager
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.PeriodType
import ir.ralvevel.domain.model.TimerModel
import ir.ralvevel.domain.usecase.SubscriptionRepositoryUseCase
import ir.ralvevel.domain.usecase.VideoRepositoryUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt supplies the four collaborators, and BuySubscription also owns the market-purchase LiveData
 * that several properties below hand out unchanged.
 */
@HiltViewModel
class SubscriptionViewModel @Inject constructor(
    val subscriptionRepositoryUseCase: SubscriptionRepositoryUseCase,
    private val buySubscription: BuySubscription,
    private val eventManager: EventManager,
    private val videoRepositoryUseCase: VideoRepositoryUseCase
) : BaseViewModel() {

    /**
     * The order of changes is recorded through changeState, so backToTheLastState can step back
     * once.
     */
    enum class SubscriptionState {
        PREMIUM_SERVICES, SELECT_PLAN, SET_VOUCHER
    }

    /**
     * Null until the user picks a plan, or until getMarketSelectedModel copies one from the
     * market; payThePrice and market verification need it set.
     */
    var selectedPlan: SubscriptionModel? = null
    /**
     * The step shown before the latest changeState, or null right after init.
     */
    private var lastState: SubscriptionState? = null
    /**
     * Cleared at the start of each payThePrice and set only when the server activates the plan
     * directly; createRedirectUrl reads it to choose the link form.
     */
    var paidByWallet: Boolean = false
        private set

    /**
     * Holds the plan list with its original prices; voucher discounts are worked out on copies and
     * never written back here.
     */
    val subscriptionPlans = MutableLiveData<List<SubscriptionModel>>()
    val subscriptionPlansAfterVoucher = MutableLiveData<List<SubscriptionModel>>()
    /**
     * Gets either the external payment page or, after a direct activation, the deep link with the
     * new time left.
     */
    val paymentUrl = MutableLiveData<String>()
    val paymentIsSuccessful = MutableLiveData<Boolean>()
    val subscriptionTimeEnds = MutableLiveData<Long?>()
    var marketState: MutableLiveData<MarketPurchaseState> =
        MutableLiveData<MarketPurchaseState>()
    var currentState = MutableLiveData<SubscriptionState>()
    /**
     * Records the flag given to the latest loadSubscriptionsPlans call.
     */
    var needObservePlans: Boolean = true
    val voucherIsSet: MutableLiveData<Boolean> = MutableLiveData()
    // HasSubscriptionDialog shows these: the time left of the saved subscription, the plan bought here.
    val remainTimer = MutableLiveData<TimerModel>()
    val purchasedSubscriptionName = MutableLiveData<String>()

    /**
     * changeState runs while currentState is still empty, so lastState starts as null and going
     * back does nothing until a second change. The !! on the next lines needs the repository to
     * return a non-null end time.
     */
    init {
        paymentIsSuccessful.value = false
        changeState(SubscriptionState.PREMIUM_SERVICES)
        subscriptionTimeEnds.value = subscriptionRepositoryUseCase.getSubscriptionTimeEnds()
        remainTimer.value = TimerModel.until(subscriptionTimeEnds.value!!)
    }


    /**
     * Each getter reads the live data held by BuySubscription, so observers here and there see the
     * same values.
     */
    val checkMarketPurchaseState: MutableLiveData<MarketPurchaseState>
        get() = buySubscription.checkMarketPurchaseState
    val marketPurchaseToken: MutableLiveData<String>
        get() = buySubscription.marketPurchaseToken
    val purchaseErrorMassage: MutableLiveData<String>
        get() = buySubscription.purchaseErrorMassage

    /**
     * Base address for the link sent with a payment; when null, createRedirectUrl falls back to
     * the app deep link.
     */
    var redirectUrl: String? = null

    /**
     * Added as the entityId query value; a null here would appear as the text "null" in the link.
     */
    var entityId: String? = ""

    var selectedBackgroundColor: Int = 0

    var initialSelectedSubscription: Long? = null

    // Set when the screen sends the user to log in.
    var isFromLogin: Boolean = false

    // The payment page address that WebViewFragment opens.
    var paymentOrderId: String? = null


    /**
     * Does nothing until plans are loaded and the list is non-empty; the whole list goes to the
     * market check.
     */
    fun checkMarketPurchase(context: Context) {
        viewModelScope.launch {
            subscriptionPlans.value?.let {
                if (it.isNotEmpty()) {
                    buySubscription.checkMarketPurchase(context, it)
                }
            }
        }
    }

    /**
     * Buys the selected plan through the market, once its earlier purchases are consumed; with no
     * plan selected there is nothing to buy.
     */
    fun purchase(activity: ComponentActivity) {
        if (selectedPlan == null) return
        // Not a parent-link payment; the product id comes from the plan id, and the voucher is the
        // one calculatePricesAfterVoucher stored on the plan.
        payThePrice(false, getProductId(), activity, activity.activityResultRegistry, selectedPlan?.voucher)
    }

    fun getMarketSelectedModel() {
        // A null market plan leaves the current selection as it is.
        buySubscription.selectedPlan?.let { selectedPlan = it }
    }

    /**
     * Retries validation after a failure by first asking the server for the user's last active
     * subscription.
     */
    fun checkTryAgainForValidation(context: Context) {
        startLoading()
        viewModelScope.launch {
            val res = subscriptionRepositoryUseCase.getLastActiveSubscriptionOfUser()
            when (res) {
                is Result.Success -> {
                    val token = buySubscription.marketPurchaseToken.value
                    token?.let { token ->
                        if ((res.data as Long) > 0) {
                            buySubscription.consumeProduct(context, token)
                        } else {
                            handleMarketPurchaseVerification(context, token)
                        }
                    } ?: run {
                        // With no stored token there is nothing to verify, so the attempt is
                        // reported as failed.
                        buySubscription.setCheckMarketPurchase(MarketPurchaseState.VALIDATION_FAILED)
                    }
                }

                is Result.Error -> {
                    buySubscription.setCheckMarketPurchase(MarketPurchaseState.VALIDATION_FAILED)
                }
            }
        }
    }


    /**
     * Verifies a market purchase by its token; no token (null or empty) means no purchase to verify.
     */
    fun validateMarketPurchase(context: Context, purchaseToken: String?) {
        if (purchaseToken.isNullOrEmpty()) return
        // Restores selectedPlan from the market first, because the verification call dereferences
        // it with !!.
        getMarketSelectedModel()
        handleMarketPurchaseVerification(context, purchaseToken)
    }

    /**
     * With the subject fixed to "playstore", the else branch is the one taken, sending
     * myketProductId and a duration from calculateRemainedTime to the repository.
     */
    fun handleMarketPurchaseVerification(context: Context, purchaseToken: String) {
        // The store channel of this build is fixed at compile time
        suspend fun getMarketResult(): Result<Boolean> = when ("playstore") {
            "bazaar" -> subscriptionRepositoryUseCase.validateBazarPaymentAndActivatePodSubscription(
                selectedPlan!!.id,
                selectedPlan!!.cafeBazarProductId,
                purchaseToken,
                calculateRemainedTime(selectedPlan!!)
            )

            else -> subscriptionRepositoryUseCase.validateMyketPaymentAndActivatePodSubscription(
                selectedPlan!!.id,
                selectedPlan!!.myketProductId,
                purchaseToken,
                calculateRemainedTime(selectedPlan!!)
            )
        }

        startLoading()
        viewModelScope.launch {
            val result: Result<Boolean> = getMarketResult()

            if (result is Result.Success) {
                buySubscription.setMarketModelToNull()
                // Success from the server still carries a flag: only true leads to the analytics
                // event and to consuming the token; false marks validation as failed.
                if (result.data) {
                    eventManager.buyingSubscriptionIsSuccessful(
                        selectedPlan?.name, "playstore"
                    )
                    buySubscription.consumeProduct(context, purchaseToken)
                } else {
                    buySubscription.setCheckMarketPurchase(MarketPurchaseState.VALIDATION_FAILED)
                    Logger.d("bazaar validation api response is false !")
                }
            } else {
                // A failed call reports the event, stops loading and marks validation as failed.
                eventManager.buyingSubscriptionIsNotSuccessful(
                    selectedPlan?.name, "playstore"
                )
                stopLoading()
                buySubscription.setMarketModelToNull()
                buySubscription.setCheckMarketPurchase(MarketPurchaseState.VALIDATION_FAILED)
                Logger.d("bazaar validation api is not successful  !")
            }
        }
    }


    /**
     * The work runs in a separate block object that is given the flag and this view model.
     */
    fun loadSubscriptionsPlans(needObserve: Boolean) {
        this.needObservePlans = needObserve
        viewModelScope.launch(block = SubscriptionViewModelLoadSubscriptionsPlansClosure(needObserve, this))
    }


    fun payThePrice(
        sendLikToParent: Boolean,
        productId: String?,
        context: Context?,
        activityResultRegistry: ActivityResultRegistry?,
        voucher: String? = ""
    ) {
        // Ignores the call while another payment or voucher check is loading.
        if (isLoading()) return
        paidByWallet = false
        viewModelScope.launch {
            startLoading()

            eventManager.clickOnBuySubscriptionButton()

            // The redirect link is built before the call, while paidByWallet is still false, so it
            // takes the parent form or the redirectUrl/entityId form; a null voucher is sent as an
            // empty string.
            val result = buySubscription.activeSubscriptionPlan(
                selectedPlan!!,
                voucher ?: "",
                createRedirectUrl(selectedPlan!!.seconds, selectedPlan!!.isFree, sendLikToParent),
                sendLikToParent,
                productId,
                context,
                activityResultRegistry
            )

            if (result is Result.Success) {
                // A parent-link payment only reports success; no address is published.
                if (sendLikToParent) {
                    stopLoading()
                    paymentIsSuccessful.value = true
                    return@launch
                }
                // Activated means no payment page is needed: the plan name is published and the
                // wallet form of the link, with the seconds returned by the server, goes to
                // paymentUrl.
                if (result.data.isActivated) {
                    eventManager.successfulPayments()
                    paidByWallet = true
                    purchasedSubscriptionName.value = selectedPlan?.name

                    paymentUrl.value = createRedirectUrl(result.data.seconds, true, sendLikToParent)
                    stopLoading()
                } else {
                    // Loading is not stopped on this branch, while the payment page is opened.
                    paymentUrl.value = result.data.paymentURL
                }
            } else if (result is Result.Error) {
                stopLoading()
                eventManager.failedPayments()
                handleError(result.error)
            }
        }
    }


    fun isSelectPlanState() = currentState.value == SubscriptionState.SELECT_PLAN
    fun isSetVoucherState() = currentState.value == SubscriptionState.SET_VOUCHER
    fun isPremiumServicesState() = currentState.value == SubscriptionState.PREMIUM_SERVICES

    fun getAllowedEpisodeNumber(): String? =
        videoRepositoryUseCase.getAllowedEpisodeNumber()

    fun getAllowedWatchTimeFilm(): String? =
        videoRepositoryUseCase.getAllowedWatchTimeFilm()

    fun showSelectPlanState() {
        changeState(SubscriptionState.SELECT_PLAN)
    }

    /**
     * Without a chosen plan an error is shown and the step stays the same; only the plan check
     * decides the step change.
     */
    fun showSetVoucherState(
        productId: String?,
        context: Context?,
        activityResultRegistry: ActivityResultRegistry?
    ) {
        if (selectedPlan == null) {
            val message = ErrorEvent(
                textRes = ir.ralvevel.app.R.string.subscription_plan_not_selected_error
            )

            errorEvent.value = message

            return
        }

        eventManager.selectSubscriptionToBuy()
        changeState(SubscriptionState.SET_VOUCHER)
    }

    /**
     * Clears only the chosen plan; the discounted list and voucherIsSet keep their values.
     */
    fun resetVoucherParameters() {
        selectedPlan = null
    }

    fun hasSubscription() = subscriptionRepositoryUseCase.hasSubscription()

    fun selectedPlanName() = selectedPlan?.name

    /**
     * Kotlin's toString on a null receiver gives "null", so this returns the text "null" rather
     * than null when no plan is chosen.
     */
    fun getProductId(): String? = selectedPlan?.id.toString()

    /**
     * Example: PREMIUM_SERVICES to SELECT_PLAN to SET_VOUCHER leaves lastState at SELECT_PLAN; one
     * back shows SELECT_PLAN and resets lastState to PREMIUM_SERVICES, so a second back reaches
     * PREMIUM_SERVICES.
     */
    fun backToTheLastState() {
        lastState?.let {
            currentState.value = it
            if (it == SubscriptionState.SELECT_PLAN) {
                lastState = SubscriptionState.PREMIUM_SERVICES
            }
        }
    }

    /**
     * Changing to the step already shown makes lastState equal to it, so going back then shows the
     * same step.
     */
    fun changeState(newState: SubscriptionState) {
        lastState = currentState.value
        currentState.value = newState
    }

    fun sendClickOnSubscriptionPlan(name: String) {
        eventManager.clickOnSubscriptionPlan(name)
    }

    fun sendClickOnSeeSubscriptionsList() {
        eventManager.clickOnSeeSubscriptionsList()
    }

    /**
     * The click event is sent before any check, even for empty input; TextUtils.isEmpty also
     * treats null as empty.
     */
    fun checkVoucher(voucherHash: String) {
        eventManager.clickOnVoucherButton()

        if (TextUtils.isEmpty(voucherHash)) {
            errorEvent.value =
                ir.ralvevel.app.R.string.subscription_voucher_not_set_error.toErrorEvent()
            return
        }

        if (isLoading()) return

        viewModelScope.launch {
            startLoading()
            val result = subscriptionRepositoryUseCase.checkVoucher(voucherHash)
            // Loading stops before the result is read, so every branch below runs with loading
            // off.
            stopLoading()
            when (result) {
                is Result.Error -> {
                    eventManager.checkVoucherFailed()

                    when (result.error) {
                        is Error.NotFound -> errorEvent.value =
                            ir.ralvevel.app.R.string.subscription_voucher_not_found_error.toErrorEvent()

                        is Error.AlreadyUsed -> errorEvent.value =
                            ir.ralvevel.app.R.string.subscription_voucher_already_used_error.toErrorEvent()

                        else -> handleError(result.error)
                    }
                }

                is Result.Success -> {
                    // A voucher the server finds but marks inactive gives its own error and
                    // changes no prices.
                    if (result.data.active) {
                        eventManager.checkVoucherSuccessful()

                        calculatePricesAfterVoucher(
                            result.data.ignoreSubscriptionPlans,
                            result.data.discountPercentage.toFloat(), voucherHash
                        )
                        messageEvent.value = MessageEvent(
                            textRes = ir.ralvevel.app.R.string.subscription_voucher_applied
                        )
                    } else {
                        errorEvent.value =
                            ir.ralvevel.app.R.string.subscription_voucher_not_active_error.toErrorEvent()
                    }
                }
            }
        }
    }

    /**
     * Example: a 25 percent voucher on a plan priced 1999 gives 0.25 × 1999 = 499.75, truncated to
     * 499, so the price becomes 1500, beforeDiscountPrice 1999 and discountPrice 499.
     */
    private fun calculatePricesAfterVoucher(
        ignoreSubscriptionPlans: List<Int>,
        discountPercentage: Float,
        voucher: String
    ) {
        // Copies first, so the prices changed below never reach subscriptionPlans.
        val plans: List<SubscriptionModel>? =
            subscriptionPlans.value?.map { it.copy() }
        // If no plans are loaded nothing is published, yet the voucher flag is still set below.
        subscriptionPlans.value?.let {
            // A list shorter than the plan list gives the discount to the listed plans only; an
            // empty list, or one that names every plan, gives it to all plans.
            if (ignoreSubscriptionPlans.isNotEmpty() && ignoreSubscriptionPlans.size < it.size) {
                // Only the plans whose product id is listed get the discount
                subscriptionPlansAfterVoucher.value = plans?.map { plan ->
                    var isListed = false
                    // A plan matches when its productId, converted to Int, equals any listed id;
                    // duplicates in the list change nothing.
                    ignoreSubscriptionPlans.forEach { listedId ->
                        if (plan.productId.toInt() == listedId) isListed = true
                    }

                    if (isListed) {
                        val reduceAmount =
                            (discountPercentage / 100 * plan.price).toInt()
                        val discountPrice = plan.price - reduceAmount

                        // discountPrice holds the amount taken off, not the new price.
                        plan.beforeDiscountPrice = plan.price
                        plan.price = discountPrice
                        plan.voucher = voucher
                        plan.discountPrice = reduceAmount
                    }

                    // Each changed plan is copied once more, so the published list holds new
                    // instances.
                    plan.copy()
                }
            } else {
                subscriptionPlansAfterVoucher.value = plans?.map { plan ->
                    val reduceAmount =
                        (discountPercentage / 100 * plan.price).toInt()
                    val discountPrice = plan.price - reduceAmount

                    plan.beforeDiscountPrice = plan.price
                    plan.price = discountPrice
                    plan.voucher = voucher
                    plan.discountPrice = reduceAmount

                    plan.copy()
                }
            }
        }

        // Runs on every path, including the one where no plan list was loaded.
        setVoucherFlag(true)
    }


    fun setVoucherFlag(isSet: Boolean) {
        voucherIsSet.value = isSet
    }

    fun isUserLogIn() = subscriptionRepositoryUseCase.isUserLogIn()

    /**
     * The stored voucher is reset only when no market purchase has been checked yet or the last
     * one was consumed.
     */
    fun resetVoucherPref() {
        if (buySubscription.checkMarketPurchaseState.value == MarketPurchaseState.CONSUMED
            || buySubscription.checkMarketPurchaseState.value == null
        ) {
            subscriptionRepositoryUseCase.resetVoucherPref()
        }
    }


    /**
     * The wallet and parent cases give the same deep link without entityId; otherwise, with
     * redirectUrl null, seconds 2592000 and isFree false, the link ends in
     * "?timeLeft=2592000&isFree=false&paidByWallet=false&entityId=".
     */
    private fun createRedirectUrl(
        seconds: Long,
        isFree: Boolean,
        sendLikToParent: Boolean
    ): String = when {
        paidByWallet -> {
            "myapp://deeplink.example/subscription?timeLeft=$seconds&isFree=$isFree&paidByWallet=$paidByWallet"
        }
        sendLikToParent -> {
            "myapp://deeplink.example/subscription?timeLeft=$seconds&isFree=$isFree&paidByWallet=$paidByWallet"
        }
        else -> {
            val redirect = redirectUrl
            if (redirect == null)
                "myapp://deeplink.example/subscription?timeLeft=$seconds&isFree=$isFree&paidByWallet=$paidByWallet&entityId=$entityId"
            else
                "$redirect?timeLeft=$seconds&isFree=$isFree&paidByWallet=$paidByWallet&entityId=$entityId"
        }
    }

    /**
     * Returns milliseconds with a 30-day month and a 360-day year: three monthly periods give 3 ×
     * 2_592_000_000 = 7_776_000_000. The when has no else, so each new PeriodType needs its own
     * branch.
     */
    private fun calculateRemainedTime(selectedPlan: SubscriptionModel): Long = when (selectedPlan.periodType) {
        PeriodType.DAILY -> selectedPlan.periodCount * 86_400_000L
        PeriodType.MONTHLY -> selectedPlan.periodCount * 2_592_000_000L
        PeriodType.YEARLY -> selectedPlan.periodCount * 31_104_000_000L
    }
}
