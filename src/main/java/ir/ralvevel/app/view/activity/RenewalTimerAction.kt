/*
 * Reports a click on the usage timer's renewal dialog to its view model.
 */
package ir.ralvevel.app.view.activity

class RenewalTimerAction(private val activity: SingleVideoActivity) : () -> Unit {
    override fun invoke() {
        activity.usageTimerViewModel.clickOnRenewalTimerDialog()
    }
}
