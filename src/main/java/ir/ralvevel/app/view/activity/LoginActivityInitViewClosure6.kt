package ir.ralvevel.app.view.activity

class LoginActivityInitViewClosure6(
    private val activity: LoginActivity,
) : () -> Unit {
    /**
     * Closes the login activity directly, with no back handling.
     */
    override fun invoke() {
        activity.finish()
    }
}
