/*
 * Settings entry of the more-options menu: records the click, then opens settings with the fixed
 * with_password argument.
 */
package ir.ralvevel.app.view.activity

class ProfileFragmentMoreOptionsSettingClickAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.sendClickOnSettingParent()
        
        SettingActivity.showSettingActivity(
            fragment.requireActivity(),
            "with_password"
        )
    }
}
