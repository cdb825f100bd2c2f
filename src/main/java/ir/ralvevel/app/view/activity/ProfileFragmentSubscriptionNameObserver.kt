/*
 * Puts the subscription name into the with-subscription layout and shows that layout's
 * purchase-state view.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.util.extension.show

class ProfileFragmentSubscriptionNameObserver(private val fragment: ProfileFragment) : (String) -> Unit {
    override fun invoke(name: String) {
        fragment.binding.withSubscriptionLayout.subscriptionName.text = name
        fragment.binding.withSubscriptionLayout.purchaseState.show()
    }
}
