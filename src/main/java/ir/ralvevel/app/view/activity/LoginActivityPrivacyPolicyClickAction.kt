/*
 * Privacy-policy click handler, delegated to the login view model.
 */
package ir.ralvevel.app.view.activity

class LoginActivityPrivacyPolicyClickAction(
    private val activity: LoginActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.showPrivacyPolicy()
    }
}
