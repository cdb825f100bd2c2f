/*
 * Logout entry of the more-options menu: asks for confirmation before anything happens.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.view.dialog.DialogManager

class ProfileFragmentMoreOptionsLogoutClickAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        DialogManager.showLogOutDialog(
            fragment.requireActivity(),
            {
                // Only the first callback logs out through the view model; the second callback is
                // empty and changes nothing.
                fragment.viewModel.logout()
            },
            {
            }
        )
    }
}
