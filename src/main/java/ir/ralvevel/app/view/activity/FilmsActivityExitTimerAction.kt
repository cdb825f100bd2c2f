/*
 * No-argument callback that calls clickOnExitTimerDialog on the activity's usageTimerViewModel.
 */
package ir.ralvevel.app.view.activity

class FilmsActivityExitTimerAction(private val activity: FilmsActivity) : () -> Unit {
    override fun invoke() {
        activity.usageTimerViewModel.clickOnExitTimerDialog()
    }

}
