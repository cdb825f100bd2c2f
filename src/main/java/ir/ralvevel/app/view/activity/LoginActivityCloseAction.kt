/*
 * Close action that finishes the login activity when invoked.
 */
package ir.ralvevel.app.view.activity

class LoginActivityCloseAction(
    private val activity: LoginActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
