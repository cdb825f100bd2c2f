/*
 * Closes the setting activity when invoked as a no-argument callback.
 */
package ir.ralvevel.app.view.activity

class FinishSettingAction(
    private val activity: SettingActivity
) : () -> Unit
{

    override fun invoke() {
        activity.finish()
    }
}
