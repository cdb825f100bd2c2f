/*
 * Callback that finishes the activity when a failed validation is declined.
 */
package ir.ralvevel.app.view.activity

class InitObserver2FinishAgain(
    private val activity: SubscriptionActivity
): () -> Unit{
    override fun invoke() {
        activity.finish()
    }
}
