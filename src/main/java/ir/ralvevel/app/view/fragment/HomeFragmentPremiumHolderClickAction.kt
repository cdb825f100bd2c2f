/*
 * Opens the subscription screen with the fixed link, and unlike the buy-subscription action it
 * sends no view model event first.
 */
package ir.ralvevel.app.view.fragment

import ir.ralvevel.app.view.activity.SubscriptionActivity

class HomeFragmentPremiumHolderClickAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        SubscriptionActivity.Companion.showSubscription(
            fragment.requireActivity(),
            "app://links.example/subscription"
        )
    }
}
