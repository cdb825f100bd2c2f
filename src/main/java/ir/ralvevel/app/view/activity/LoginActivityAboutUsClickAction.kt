/*
 * Click handler for the about-us action, delegated to the login view model.
 */
package ir.ralvevel.app.view.activity

class LoginActivityAboutUsClickAction(
    private val activity: LoginActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.showAboutUs()
    }
}
