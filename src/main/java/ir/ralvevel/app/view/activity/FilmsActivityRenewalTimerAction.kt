/*
 * No-argument callback that calls clickOnRenewalTimerDialog on the activity's usageTimerViewModel.
 */
package ir.ralvevel.app.view.activity

class FilmsActivityRenewalTimerAction(private val activity: FilmsActivity) : () -> Unit {
    override fun invoke() {
        activity.usageTimerViewModel.clickOnRenewalTimerDialog()
    }

}
