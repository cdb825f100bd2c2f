/*
 * Resets the app once the view model reports the user as logged out; false is ignored.
 */
package ir.ralvevel.app.view.activity

class ProfileFragmentUserLoggedOutObserver(private val fragment: ProfileFragment) : (Boolean) -> Unit {
    override fun invoke(loggedOut: Boolean) {
        if (loggedOut) fragment.resetApp()
    }
}
