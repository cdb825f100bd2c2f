/*
 * Callback that finishes the activity when a failed consume is declined.
 */
package ir.ralvevel.app.view.activity

class InitObserver2Finish(
    private val activity: SubscriptionActivity
): () -> Unit{
    override fun invoke() {
        activity.finish()
    }
}
