/*
 * Reports a click on the usage timer's exit dialog to its view model.
 */
package ir.ralvevel.app.view.activity

class ExitTimerAction(private val activity: SingleVideoActivity) : () -> Unit {
    override fun invoke() {
        activity.usageTimerViewModel.clickOnExitTimerDialog()
    }
}
