/*
 * Shows or hides the home loading view by the flag, and unfades the home list once loading ends.
 */
package ir.ralvevel.app.view.fragment

import ir.ralvevel.app.util.extension.changeState
import ir.ralvevel.app.util.extension.unFade

class HomeFragmentVideosLoadingObserver(private val fragment: HomeFragment) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        fragment.binding.homeLoading.changeState(it)

        if (!it)
            fragment.binding.homeLists.unFade()
    }

}
