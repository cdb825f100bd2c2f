/*
 * Shows the profile content for a logged-in user and the must-login layout otherwise; each
 * emission leaves exactly one of the two visible.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.show

class ProfileFragmentLoginStateObserver(private val fragment: ProfileFragment) : (Boolean) -> Unit {
    override fun invoke(isUserLoggedIn: Boolean) {
        if (isUserLoggedIn) {
            fragment.binding.apply {
                profileScrollView.show()
                mustLoginLayout.root.gone()
            }
        } else {
            // When logged out, the profile scroll view is gone and the included login prompt's
            // root is shown in its place.
            fragment.binding.apply {
                profileScrollView.gone()
                mustLoginLayout.root.show()
            }
        }
    }
}
