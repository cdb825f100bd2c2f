/*
 * Reacts to a tap on the reposts button by showing the report fragment, guarded like the other
 * setting items.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.showFragment
import ir.ralvevel.app.view.fragment.SettingReportFragment

class ShowRepostsClickAction(
    private val activity: SettingActivity
) : () -> Unit
{

    override fun invoke() {
        if (activity.isAlreadyNotSelected(activity.binding.btnShowReposts)) {

            activity.settingViewModel.clickOnReportIcon()

            // Unsaved edits from the current item are dropped before the report fragment is shown
            // in the holder.
            activity.discardUserChanges()

            activity.selectDesiredItem(activity.binding.btnShowReposts)

            activity.showFragment(
                fragment = SettingReportFragment(),
                containerViewId = R.id.settingFragmentHolder,
            )
        }
    }
}
