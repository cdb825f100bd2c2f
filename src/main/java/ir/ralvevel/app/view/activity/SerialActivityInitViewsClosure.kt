/*
 * When invoked, reports a renewal choice on the usage-timer dialog to its view model.
 */
package ir.ralvevel.app.view.activity

class SerialActivityInitViewsClosure(
    val activity: SerialActivity
) : () -> Unit {
    override fun invoke() {
        activity.usageTimerViewModel.clickOnRenewalTimerDialog()
    }
}
