/*
 * More text of the layout shown without a subscription: opens the purchase history screen, as its
 * button does.
 */
package ir.ralvevel.app.view.activity

class ProfileFragmentWithoutSubscriptionMoreTextClickAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        PurchaseHistoryActivity.openPurchaseHistoryActivity(fragment.requireActivity())
    }
}
