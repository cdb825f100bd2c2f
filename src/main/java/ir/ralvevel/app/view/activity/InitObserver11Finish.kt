/*
 * Callback for the success dialog; it finishes the subscription activity.
 */
package ir.ralvevel.app.view.activity

class InitObserver11Finish(
    private val activity: SubscriptionActivity
): () -> Unit{
    override fun invoke() {
        activity.finish()
    }
}
