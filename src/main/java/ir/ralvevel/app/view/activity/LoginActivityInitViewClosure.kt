/*
 * Callback that reports a click on the renewal timer dialog to the usage-timer view model.
 */
package ir.ralvevel.app.view.activity

class LoginActivityInitViewClosure(
    private val activity: LoginActivity,
) : () -> Unit {
    override fun invoke() {
        activity.usageTimerViewModel.clickOnRenewalTimerDialog()
    }
}
