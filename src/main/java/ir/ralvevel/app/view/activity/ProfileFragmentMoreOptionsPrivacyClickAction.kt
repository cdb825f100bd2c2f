/*
 * Privacy entry of the profile's more-options menu: opens the privacy information screen.
 */
package ir.ralvevel.app.view.activity

class ProfileFragmentMoreOptionsPrivacyClickAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        RalvevelInformationActivity.showPrivacyActivity(fragment.requireActivity())
    }
}
