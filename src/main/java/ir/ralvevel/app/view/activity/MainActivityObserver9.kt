/*
 * Handles LiveData updates for MainActivity, DownloadVideoActivity, SeasonActivity and
 * HlsPlayerFragment, choosing the branch by classId. Branch 0 may offer a subscription purchase
 * dialog, 1 shows a toast when the value is true, 2 picks the season empty-state view from an
 * EmptyStateCause, and the rest brings up the player controller.
 */
package ir.ralvevel.app.view.activity

import android.content.Intent
import androidx.lifecycle.Observer
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import ir.ralvevel.app.R
import ir.ralvevel.app.model.EmptyStateCause
import ir.ralvevel.app.util.extension.isFade
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.view.dialog.DialogManager
import ir.ralvevel.app.view.fragment.HlsPlayerFragment
import ir.ralvevel.app.view.widget.NoData
import ir.ralvevel.app.view.widget.Toaster
import ir.ralvevel.domain.model.UsageSubscriptionStatus

// One observer class shared by several screens; classId picks which body runs.
class MainActivityObserver9(private val owner: Any, private val classId: Int) : Observer<Any?> {
  override fun onChanged(it: Any?) {
    when (classId) {
    0 -> {
      val owner = (owner as MainActivity)
      (it as UsageSubscriptionStatus).run {
        // Only a status flagged isCandidForPurchase opens the dialog; its action opens
        // SubscriptionActivity and closing does nothing.
        if (this.isCandidForPurchase) {
          DialogManager.showEndOrReservationDialog(
              context = owner,
              message = owner.getString(R.string.dialog_buy_subscription_description),
              tittle = owner.getString(R.string.dialog_buy_subscription_tittle),
              onAction = {
                owner.startActivity(Intent(owner, SubscriptionActivity::class.java))
              },
              onClose = {})
        }
      }
    }
    1 -> {
      val owner = (owner as DownloadVideoActivity)
      (it as Boolean).run {
        if (this) Toaster.message(owner, "به نظر میرسه اینترنتت وصل شده")
      }
    }
    2 -> {
      val owner = (owner as SeasonActivity)
      (it as EmptyStateCause?).run {
        // Once the view model reports the data as loaded, every cause just hides the empty state,
        // so an error never covers loaded content.
        if (!owner.viewModel.isDataLoaded()) {
          when (this) {
          EmptyStateCause.Internet -> {
            // Retry here reloads the season's data.
            owner.findViewById<NoData>(R.id.seasonNoData).setData(R.drawable.ic_no_connection, R.string.error_no_network, R.string.retry,
                SeasonReloadClickListener(owner))
          }
          EmptyStateCause.None -> {
            owner.hideEmptyStateView()
          }
          EmptyStateCause.Data -> {
            // This view is given only an image and a message, with no retry text or listener.
            owner.findViewById<NoData>(R.id.seasonNoData).setData(R.drawable.ic_no_video, R.string.season_not_found_error)
            // The view is shown and faded in over 500 ms only when isFade reports it faded, so
            // repeated Data updates don't replay the animation.
            if (owner.findViewById<NoData>(R.id.seasonNoData).isFade()) {
              owner.findViewById<NoData>(R.id.seasonNoData).show()
              YoYo.with(Techniques.FadeIn).duration(500).playOn(owner.findViewById<NoData>(R.id.seasonNoData))
            }
          }
          else -> {
            // Covers null and any other cause; retry reloads the season's data.
            owner.findViewById<NoData>(R.id.seasonNoData).setData(
                R.drawable.ic_no_connection, R.string.error_server_timeout, R.string.retry,
                SeasonReloadClickListener(owner))
          }
          }
        } else owner.hideEmptyStateView()
      }
    }
    else -> {
      val owner = (owner as HlsPlayerFragment)
      (it as Boolean).run {
        // showController is called only while the controller is hidden.
        if (!owner.binding.exoPlayerView.isControllerVisible()) owner.binding.exoPlayerView.showController()
      }
    }
  }

  }
}
