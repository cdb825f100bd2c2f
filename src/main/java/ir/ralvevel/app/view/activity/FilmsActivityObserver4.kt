/*
 * Routes LiveData updates for two screens through one Observer, chosen by the constructor id. Id 0
 * reads the value as a Boolean and calls fade or unFade on the films screen's no-data view and
 * banner list. Any other id reads it as a subscription state, swaps the SubscriptionActivity
 * fragment, may load plans, and then refreshes the action button label. The id must match the
 * target's type, because the casts throw otherwise.
 */
package ir.ralvevel.app.view.activity

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.fade
import ir.ralvevel.app.util.extension.unFade
import ir.ralvevel.app.view.fragment.SubscriptionPremiumServicesFragment
import ir.ralvevel.app.view.fragment.SubscriptionSelectPlanFragment
import ir.ralvevel.app.view.fragment.SubscriptionSetVoucherFragment
import ir.ralvevel.app.view.widget.FullScreenNoData
import ir.ralvevel.app.viewmodel.SubscriptionViewModel

class FilmsActivityObserver4(private val target: BaseActivity, private val id: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // One shared observer class; id selects which screen it serves
        when (id) {
            0 -> {
                val activity = target as FilmsActivity
                // A null or non-Boolean value throws at this cast.
                value as Boolean
                // True calls unFade on both views and false calls fade, so the two views always
                // change together.
                if (value) {
                    activity.findViewById<FullScreenNoData>(R.id.filmsNoData).unFade()
                    activity.findViewById<RecyclerView>(R.id.bannersList).unFade()
                } else {
                    activity.findViewById<FullScreenNoData>(R.id.filmsNoData).fade()
                    activity.findViewById<RecyclerView>(R.id.bannersList).fade()
                }
            }
            else -> {
                val activity = target as SubscriptionActivity
                // This is a nullable cast, so null passes and reaches the else -> Unit branch, but
                // the button label below is still refreshed.
                value as SubscriptionViewModel.SubscriptionState?
                when(value) {
                    SubscriptionViewModel.SubscriptionState.PREMIUM_SERVICES ->
                        activity.showFragment(SubscriptionPremiumServicesFragment())
                    SubscriptionViewModel.SubscriptionState.SELECT_PLAN -> {
                        activity.apply {
                            // Voucher parameters are reset before the plan fragment is shown, each
                            // time this state arrives.
                            viewModel.resetVoucherParameters()
                            showFragment(SubscriptionSelectPlanFragment())
                            viewModel.apply {
                                checkMarketPurchaseState
                                // Plans load only if the state is still SELECT_PLAN here. With the
                                // subject "playstore", neither named branch matches, so
                                // loadSubscriptionsPlans(true) runs.
                                if (currentState.value ==
                                    SubscriptionViewModel.SubscriptionState.SELECT_PLAN)
                                    // Plan loading depends on the market this build targets
                                    when ("playstore") {
                                        "bazaar" ->
                                            loadSubscriptionsPlans(false)
                                        "myket" ->
                                            if (!listIsLoadedInMyket)
                                                loadSubscriptionsPlans(false)
                                        else ->
                                            loadSubscriptionsPlans(true)
                                    }
                            }
                        }
                    }
                    SubscriptionViewModel.SubscriptionState.SET_VOUCHER ->
                        activity.showFragment(SubscriptionSetVoucherFragment())
                    else -> Unit
                }
                // Runs after every value, null included. In select-plan state the label uses
                // subscription_plan_selected with the plan name, or the plain plan title when
                // selectedPlanName() is null. Every other state gets the voucher label.
                activity.apply {
                    if (viewModel.isSelectPlanState()){
                        viewModel.selectedPlanName()?.let {
                            setActionButtonText(getString(R.string.subscription_plan_selected,it))
                        } ?: setActionButtonText(getString(R.string.subscription_plan_button_title))
                    }
                    else
                        setActionButtonText(getString(R.string.subscription_voucher_action_button))
                }
            }
        }
    }
}
