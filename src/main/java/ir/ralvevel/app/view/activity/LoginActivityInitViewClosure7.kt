package ir.ralvevel.app.view.activity

class LoginActivityInitViewClosure7(
    private val activity: LoginActivity,
) : () -> Unit {
    /**
     * Goes through the normal back handling rather than finishing directly.
     */
    override fun invoke() {
        activity.onBackPressed()
    }
}
