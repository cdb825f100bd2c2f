/*
 * Settings button of the profile: records the click, then opens settings with the fixed
 * with_password argument.
 */
package ir.ralvevel.app.view.activity

class ProfileFragmentSettingClickAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.sendClickOnSetting()
        
        SettingActivity.showSettingActivity(
            fragment.requireActivity(),
            "with_password"
        )
    }
}
