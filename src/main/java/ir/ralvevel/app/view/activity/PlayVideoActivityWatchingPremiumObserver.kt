/*
 * On true, it releases the player and opens DialogManager's end-watch-time dialog. The first
 * callback reports a yes click and opens the subscription screen; the second reports a no click
 * and finishes the activity. A false value has no effect.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.view.dialog.DialogManager

class PlayVideoActivityWatchingPremiumObserver(
    private val activity: PlayVideoActivity
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        if (it) {
            activity.videoPlayer?.release()
            DialogManager.showEndWatchTimeFreemiumDialog(
                activity,
                {
                    activity.viewModel.sendClickOnYesPremiumTimeDialog()
                    SubscriptionActivity.showSubscription(activity, "sample://portal.example/subscription")
                },
                {
                    activity.viewModel.sendClickOnNoPremiumTimeDialog()
                    activity.finish()
                }
            )
        }
    }
}
