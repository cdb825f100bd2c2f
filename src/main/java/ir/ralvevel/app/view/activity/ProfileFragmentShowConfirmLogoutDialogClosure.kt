/*
 * No-argument callback that asks the fragment's view model to log out.
 */
package ir.ralvevel.app.view.activity

class ProfileFragmentShowConfirmLogoutDialogClosure(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.logout()
    }
}
