/*
 * Passes the loading flag straight to changeState on the home loading view.
 */
package ir.ralvevel.app.view.fragment

import ir.ralvevel.app.util.extension.changeState

class HomeFragmentLoadingObserver(private val fragment: HomeFragment) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        fragment.binding.homeLoading.changeState(it)
    }
}
