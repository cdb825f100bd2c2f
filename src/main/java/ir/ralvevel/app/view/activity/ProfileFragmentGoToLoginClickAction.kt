/*
 * Must-login button of the profile: opens the login screen over the hosting activity, passing
 * false.
 */
package ir.ralvevel.app.view.activity

class ProfileFragmentGoToLoginClickAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.showLoginActivity(fragment.requireActivity(), false)
    }
}
