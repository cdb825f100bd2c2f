/*
 * Back-click handler that routes to the activity's standard back-press handling.
 */
package ir.ralvevel.app.view.activity

class LoginActivityBackClickAction(
    private val activity: LoginActivity,
) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
