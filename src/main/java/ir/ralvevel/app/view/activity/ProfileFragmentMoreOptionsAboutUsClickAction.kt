/*
 * About-us entry of the profile's more-options menu: opens the about-us information screen.
 */
package ir.ralvevel.app.view.activity

class ProfileFragmentMoreOptionsAboutUsClickAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        RalvevelInformationActivity.showAboutUsActivity(fragment.requireActivity())
    }
}
