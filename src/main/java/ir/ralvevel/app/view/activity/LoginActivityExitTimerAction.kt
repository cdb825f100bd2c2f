/*
 * Exit action for the timer dialog, forwarded to the usage-timer view model.
 */
package ir.ralvevel.app.view.activity

class LoginActivityExitTimerAction(
    private val activity: LoginActivity,
) : () -> Unit {
    override fun invoke() {
        activity.usageTimerViewModel.clickOnExitTimerDialog()
    }
}
