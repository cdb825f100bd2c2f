/*
 * Reacts to a tap on the set-password button by switching the setting screen to the
 * change-password fragment.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.showFragment
import ir.ralvevel.app.view.fragment.SettingChangePasswordFragment

class SetPasswordClickAction(
    private val activity: SettingActivity
) : () -> Unit
{

    override fun invoke() {
        // A repeat tap on the already selected button does nothing, so unsaved edits are not
        // discarded again.
        if (activity.isAlreadyNotSelected(activity.binding.btnSetPassword)) {

            activity.settingViewModel.clickOnSetPasswordIcon()

            activity.discardUserChanges()

            activity.selectDesiredItem(activity.binding.btnSetPassword)

            activity.showFragment(
                fragment = SettingChangePasswordFragment(),
                containerViewId = R.id.settingFragmentHolder,
            )

        }
    }
}
