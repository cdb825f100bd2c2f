/*
 * Retry asks the view model to load the home data again.
 */
package ir.ralvevel.app.view.fragment

class HomeFragmentRetryClickAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.loadHomeData()
    }
}
