/*
 * On accepting the premium download dialog, logs the click, opens the subscription screen with a
 * fixed deep-link string, then finishes this screen.
 */
package ir.ralvevel.app.view.activity

class SubscriptionPremiumAction(private val activity: SingleVideoActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.sendClickOnYesPremiumDownloadDialog()
        SubscriptionActivity.showSubscription(activity, "demo://app.example/subscription")
        activity.finish()
    }
}
