/*
 * Music toggle of the profile: only asks the view model to toggle the main intro.
 */
package ir.ralvevel.app.view.activity

class ProfileFragmentToggleMusicClickAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.toggleMainIntro()
    }
}
