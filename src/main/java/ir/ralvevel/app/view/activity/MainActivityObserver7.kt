/*
 * Sends LiveData values to one of five screens by classId, using the same untyped, cast-per-branch
 * approach as the other observers. Branch 0 shows an update dialog on MainActivity, 1 fades the
 * collection empty view, 2 drives the season loading animation, 3 asks for a premium subscription
 * before a download, and the rest fills the plan list of SubscriptionSelectPlanFragment.
 */
package ir.ralvevel.app.view.activity

import android.content.Intent
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import ir.ralvevel.app.R
import ir.ralvevel.app.model.SubscriptionModel
import ir.ralvevel.app.model.UpdateInfoModel
import ir.ralvevel.app.util.extension.fade
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.util.extension.start
import ir.ralvevel.app.util.extension.stop
import ir.ralvevel.app.util.extension.unFade
import ir.ralvevel.app.view.dialog.DialogManager
import ir.ralvevel.app.view.fragment.SubscriptionSelectPlanFragment
import ir.ralvevel.app.view.widget.FullScreenNoData

// One observer class shared by several screens; classId picks which body runs.
class MainActivityObserver7(private val owner: Any, private val classId: Int) : Observer<Any?> {
  override fun onChanged(it: Any?) {
    when (classId) {
    0 -> {
      val owner = (owner as MainActivity)
      (it as UpdateInfoModel).run {
        // The callbacks run inside run, so this is the UpdateInfoModel. The positive button opens
        // the link only if it is neither null nor blank, and dismissing closes MainActivity only
        // for a forced update.
        DialogManager.showUpdateAppDialog(
            context = owner,
            title = this.title,
            description = this.description,
            features = this.newFeatures, onPositive = {
          if (this.link.isNullOrBlank().not()) owner.startUrlAction(this.link)
        }, onDismiss = {
          if (this.isForceUpdate) owner.finish()
        }
        )
      }
    }
    1 -> {
      val owner = (owner as CollectionActivity)
      (it as Boolean).run {
        // true reveals the collection empty view with unFade; false fades it out.
        if (this) owner.findViewById<FullScreenNoData>(R.id.collectionNoData).unFade()
        else owner.findViewById<FullScreenNoData>(R.id.collectionNoData).fade()
      }
    }
    2 -> {
      val owner = (owner as SeasonActivity)
      (it as Boolean).run {
        if (this) owner.findViewById<LottieAnimationView>(R.id.seasonLoading).start()
        else owner.findViewById<LottieAnimationView>(R.id.seasonLoading).stop()
      }
    }
    3 -> {
      val owner = (owner as SingleVideoActivity)
      (it as Boolean).run {
        // The Boolean is never read, so any update, true or false, shows the dialog. Its action
        // opens SubscriptionActivity, and cancel does nothing.
        DialogManager.showNeedPremiumDialog(
            context = owner,
            message = owner.getString(R.string.dialog_need_premium_description_download),
            tittle = owner.getString(R.string.dialog_need_premium_tittle_download),
            onAction = {
              owner.startActivity(Intent(owner, SubscriptionActivity::class.java))
            },
            onCancel = {}
        )
      }
    }
    else -> {
      // The cast to List of SubscriptionModel is unchecked; element types are checked only
      // when the list is used.
      val owner = (owner as SubscriptionSelectPlanFragment)
      (it as List<SubscriptionModel>).run {
        // Plans are drawn only when the list is non-empty and the view model still has
        // needObservePlans set; otherwise the update is ignored.
        if (isNotEmpty() && owner.viewModel.needObservePlans) {
          (owner.requireView().findViewById<LinearLayout>(R.id.voucherParent)).show()
          // toMutableList gives initSubscriptionList a new mutable copy rather than the observed
          // list.
          owner.initSubscriptionList(toMutableList())
          // The voucher buttons are set to false after the plans are drawn.
          owner.changeVoucherButtonsState(false)
        }
      }
    }
  }

  }
}
