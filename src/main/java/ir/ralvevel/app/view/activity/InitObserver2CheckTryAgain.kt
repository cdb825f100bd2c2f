/*
 * Retry callback that revalidates the market purchase through the activity's view model.
 */
package ir.ralvevel.app.view.activity

class InitObserver2CheckTryAgain(
    private val activity: SubscriptionActivity
): () -> Unit{
    override fun invoke() {
        activity.viewModel.checkTryAgainForValidation(activity)
    }
}
