/*
 * Wraps the setting activity's back press as a no-argument callback.
 */
package ir.ralvevel.app.view.activity

class BackPressedAction(
    private val activity: SettingActivity,
) : () -> Unit
{

    override fun invoke() {
        activity.onBackPressed()
    }
}
