/*
 * Logout button of the profile: only asks the fragment to show its confirmation dialog.
 */
package ir.ralvevel.app.view.activity

class ProfileFragmentLogoutClickAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.showConfirmLogoutDialog()
    }
}
