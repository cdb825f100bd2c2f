/*
 * Callback given to the payment failure message dialog; it finishes the activity.
 */
package ir.ralvevel.app.view.activity

class InitObserver4Finish(
    private val activity: SubscriptionActivity
): () -> Unit{
    override fun invoke() {
        activity.finish()
    }
}
