/*
 * Refreshes the active subscription status through the fragment's view model when invoked with
 * true; false is ignored.
 */
package ir.ralvevel.app.view.fragment

class HomeFragmentInitObserversClosure(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (!it)
            return

        // update subscription status
        fragment.viewModel.updateActiveSubscriptionStatus()
    }

}
