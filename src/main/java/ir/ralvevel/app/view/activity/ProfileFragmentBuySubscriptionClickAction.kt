/*
 * Buy-subscription button of the profile: records the click through the view model, then opens the
 * subscription screen with a fixed string.
 */
package ir.ralvevel.app.view.activity

class ProfileFragmentBuySubscriptionClickAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.sendOpenSubscriptionFromProfilePage()
        SubscriptionActivity.showSubscription(fragment.requireActivity(), "example://app.example/subscription")
    }
}
