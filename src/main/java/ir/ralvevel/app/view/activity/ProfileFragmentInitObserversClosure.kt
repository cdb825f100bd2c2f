/*
 * Boolean callback that refreshes the fragment's active subscription status only when passed true;
 * false does nothing.
 */
package ir.ralvevel.app.view.activity

class ProfileFragmentInitObserversClosure(private val fragment: ProfileFragment) : (Boolean) -> Unit {
    override fun invoke(shouldUpdate: Boolean) {
        if (shouldUpdate) fragment.viewModel.updateActiveSubscriptionStatus()
    }
}
