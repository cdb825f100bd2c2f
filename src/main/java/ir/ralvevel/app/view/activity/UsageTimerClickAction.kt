/*
 * Reacts to a tap on the usage-timer button by showing the usage-timer fragment in the setting
 * fragment holder.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.showFragment
import ir.ralvevel.app.view.fragment.SettingUsageTimerFragment

class UsageTimerClickAction(
    private val activity: SettingActivity
) : () -> Unit
{
    override fun invoke() {
        if (activity.isAlreadyNotSelected(activity.binding.btnUsageTimer)) {

            // These steps run only when the button was not already selected, and each such tap
            // builds a fresh fragment.
            activity.settingViewModel.clickOnTimerIcon()

            activity.discardUserChanges()

            activity.selectDesiredItem(activity.binding.btnUsageTimer)

            activity.showFragment(
                fragment = SettingUsageTimerFragment(),
                containerViewId = R.id.settingFragmentHolder,
            )
        }
    }
}
