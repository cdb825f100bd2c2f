/*
 * On invoke, tells the view model to update the profile, passing a success message formatted with
 * the new profile's full name.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.R

class EditProfileActivitySaveClickAction(private val activity: EditProfileActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.updateProfile(
            activity.getString(
                R.string.profile_updated_successfully,
                activity.viewModel.newProfile?.fullName
            )
        )
    }
}
