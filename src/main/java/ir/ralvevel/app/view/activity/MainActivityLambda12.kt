/*
 * Observer that branches on classId. Id 0 loads the user's avatar into the main screen's avatar
 * button, and id 1 shows the offline dialog for the films screen. Id 2 runs market-specific setup
 * on the subscription screen, and any other id releases the player fragment's player when true
 * arrives.
 */
package ir.ralvevel.app.view.activity

import androidx.lifecycle.Observer
import ir.ralvevel.app.R
import ir.ralvevel.app.model.UserModel
import ir.ralvevel.app.util.extension.loadAvatar
import ir.ralvevel.app.view.dialog.DialogManager
import ir.ralvevel.app.view.fragment.HlsPlayerFragment
import ir.ralvevel.app.view.widget.ImageButton

class MainActivityLambda12(private val target: Any, private val classId: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (classId) {
            0 -> {
                val activity = target as MainActivity
                val userModel = value as UserModel
                activity.findViewById<ImageButton>(R.id.userAvatar).getImageView().loadAvatar(userModel.avatar)
            }
            // The emitted value is never read here, so any change, including null, shows the
            // dialog.
            1 -> {
                val activity = target as FilmsActivity
                DialogManager.showOfflineDialog(
                    activity,
                    FilmsActivityOfflineModeAction(activity),
                    FilmsActivityReloadFilmsAction(activity)
                )
            }
            2 -> {
                val activity = target as SubscriptionActivity
                // Market setup is skipped while the view model still reports that plans need
                // observing.
                if (!activity.viewModel.needObservePlans) {
                    if ("playstore" == "bazaar") {
                        activity.initService()
                    }
                    if ("playstore" == "myket") {
                        activity.viewModel.checkMarketPurchase(activity)
                        activity.listIsLoadedInMyket = true
                    }
                }
            }
            else -> {
                // PlayerFragment
                val fragment = target as HlsPlayerFragment
                if (value as Boolean) {
                    // The player is released only for true, and the safe call skips the release
                    // when no player exists.
                    fragment.videoPlayer?.release()
                }
            }
        }
    }

}
