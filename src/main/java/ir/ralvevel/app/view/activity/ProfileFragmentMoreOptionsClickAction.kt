/*
 * More-options button of the profile: records the menu click, then opens the menu with one
 * callback for each entry.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.view.dialog.DialogManager

class ProfileFragmentMoreOptionsClickAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.clickOnMenuProfileEvent()
        // Each time the menu opens, new actions bound to this fragment are created; the dismiss
        // callback is the shared object that does nothing.
        DialogManager.showProfileMoreOptions(
            fragment.requireActivity(),
            ProfileFragmentMoreOptionsSettingClickAction(fragment),
            ProfileFragmentMoreOptionsLogoutClickAction(fragment),
            ProfileFragmentMoreOptionsAboutUsClickAction(fragment),
            ProfileFragmentMoreOptionsPrivacyClickAction(fragment),
            ProfileFragmentMoreOptionsDismissAction,
        )
    }
}
