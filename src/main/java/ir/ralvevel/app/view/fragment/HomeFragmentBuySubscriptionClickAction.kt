/*
 * Handles the home page's buy-subscription click by first reporting the premium-icon click to the
 * view model and then opening the subscription screen with a fixed link.
 */
package ir.ralvevel.app.view.fragment

import ir.ralvevel.app.view.activity.SubscriptionActivity

class HomeFragmentBuySubscriptionClickAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.clickOnPremiumIconHomePage()
        SubscriptionActivity.Companion.showSubscription(
            fragment.requireActivity(),
            "app://links.example/subscription"
        )
    }

}
