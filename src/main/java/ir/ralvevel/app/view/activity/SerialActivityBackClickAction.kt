/*
 * Runs the held activity's back-press handling when invoked as a no-argument callback.
 */
package ir.ralvevel.app.view.activity

class SerialActivityBackClickAction(
    val activity: SerialActivity
) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
