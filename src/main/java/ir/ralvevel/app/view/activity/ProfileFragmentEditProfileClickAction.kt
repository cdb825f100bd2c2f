/*
 * Edit-profile button of the profile: records the click through the view model, then opens the
 * edit screen.
 */
package ir.ralvevel.app.view.activity

class ProfileFragmentEditProfileClickAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.sendClickOnEditProfile()
        EditProfileActivity.showEditProfileActivity(fragment.requireActivity())
    }
}
