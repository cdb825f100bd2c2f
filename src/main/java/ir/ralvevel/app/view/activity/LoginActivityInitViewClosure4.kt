package ir.ralvevel.app.view.activity

class LoginActivityInitViewClosure4(
    private val activity: LoginActivity,
) : () -> Unit {
    /**
     * Click handler that asks the view model to show about us.
     */
    override fun invoke() {
        activity.viewModel.showAboutUs()
    }
}
