/*
 * When invoked, reports the exit choice on the usage-timer dialog to its view model.
 */
package ir.ralvevel.app.view.activity

class SerialActivityUsageTimerExitClickAction(
    val activity: SerialActivity
) : () -> Unit {
    override fun invoke() {
        activity.usageTimerViewModel.clickOnExitTimerDialog()
    }
}
