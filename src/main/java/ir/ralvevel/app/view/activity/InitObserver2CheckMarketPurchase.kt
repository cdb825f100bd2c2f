/*
 * Retry callback that asks the view model to check the market purchase again.
 */
package ir.ralvevel.app.view.activity

class InitObserver2CheckMarketPurchase(
    private val activity: SubscriptionActivity
): () -> Unit{
    override fun invoke() {
        activity.viewModel.checkMarketPurchase(activity)
    }
}
