package ir.ralvevel.app.view.activity

class SerialActivityInitViewsClosure5(
    val activity: SerialActivity
) : () -> Unit {
    /**
     * Back navigation goes through the activity's normal back handling.
     */
    override fun invoke() {
        activity.onBackPressed()
    }
}
