/*
 * Wraps, as a no-argument callback, opening the purchase history screen from the profile fragment.
 */
package ir.ralvevel.app.view.activity

class ProfileFragmentInitViewsClosure(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        // requireActivity throws IllegalStateException when the fragment is detached, so invoke
        // only while attached.
        PurchaseHistoryActivity.openPurchaseHistoryActivity(fragment.requireActivity())
    }
}
