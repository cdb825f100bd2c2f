package ir.ralvevel.app.view.activity

/**
 * Opens the subscription screen from the fragment's host activity. requireActivity throws if the
 * fragment is detached.
 */
class DownloadVideoFragmentInitViewsClosure1x1x1(private val fragment: DownloadVideoFragment) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        SubscriptionActivity.showSubscription(activity, "app://deeplink.example/subscription")
    }
}
