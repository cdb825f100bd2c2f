/*
 * Opens the subscription screen from the fragment's host activity with a fixed deep link;
 * requireActivity throws if the fragment is not attached.
 */
package ir.ralvevel.app.view.activity

class DownloadVideoFragmentShowSubscriptionAction(private val fragment: DownloadVideoFragment) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        SubscriptionActivity.showSubscription(activity, "app://deeplink.example/subscription")
    }
}
