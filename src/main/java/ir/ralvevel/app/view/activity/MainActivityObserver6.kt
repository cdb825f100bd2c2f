/*
 * Reacts to LiveData updates for several screens through one Observer: the value arrives untyped,
 * and each classId branch casts both owner and value to the types it expects. Branch 0 handles
 * home loading on MainActivity, 1 the collection error view, 2 the usage-timer lock on
 * SeasonActivity, 3 the download start on SingleVideoActivity, and any other id the voucher
 * buttons on SubscriptionSelectPlanFragment. If owner, classId and value type don't match, the
 * casts throw a ClassCastException when the first update arrives.
 */
package ir.ralvevel.app.view.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.model.EmptyStateCause
import ir.ralvevel.app.util.downloader.DownloadForegroundService
import ir.ralvevel.app.util.extension.changeState
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.hide
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.util.extension.startDownloadService
import ir.ralvevel.app.util.extension.unFade
import ir.ralvevel.app.view.fragment.SubscriptionSelectPlanFragment
import ir.ralvevel.app.view.widget.FullScreenNoData
import ir.ralvevel.app.view.widget.ImageButton
import ir.ralvevel.domain.model.DownloadState
import ir.ralvevel.domain.model.Video

// One observer class shared by several screens; classId picks which body runs.
class MainActivityObserver6(private val owner: Any, private val classId: Int) : Observer<Any?> {
  override fun onChanged(it: Any?) {
    when (classId) {
    0 -> {
      val owner = (owner as MainActivity)
      (it as Boolean).run {
        // The empty-state view is hidden on every loading change, whether loading starts or stops.
        owner.findViewById<FullScreenNoData>(R.id.homeNoData).hide()
        owner.findViewById<LottieAnimationView>(R.id.homeLoading).changeState(this)
        // The list is brought back with unFade only once loading is false; while loading is true
        // it is left as it is.
        if (!this) owner.findViewById<RecyclerView>(R.id.homeLists).unFade()
      }
    }
    1 -> {
      val owner = (owner as CollectionActivity)
      (it as EmptyStateCause?).run {
        // A null cause is not equal to None, so null falls to the else branch and shows the
        // server-error view.
        if (EmptyStateCause.None == this) owner.findViewById<FullScreenNoData>(R.id.collectionNoData).hide()
        else {
          // Retry asks the view model to fetch all serials again; back closes the activity.
          owner.findViewById<FullScreenNoData>(R.id.collectionNoData).setData(
              R.drawable.bg_server_error_fullscreen,
              R.string.error_server_timeout,
              R.string.retry,
              buttonClickListener = { owner.viewModel.getAllSerials() },
              backClickListener = { owner.finish() }
          )
          owner.findViewById<FullScreenNoData>(R.id.collectionNoData).show()
        }
      }
    }
    2 -> {
      val owner = (owner as SeasonActivity)
      (it as Boolean).run {
        // true shows the lock overlay; false hides it with gone.
        if (this) owner.findViewById<View>(R.id.usageTimerLockView).show()
        else owner.findViewById<View>(R.id.usageTimerLockView).gone()
      }
    }
    3 -> {
      val owner = (owner as SingleVideoActivity)
      (it as Boolean).run {
        // A false value does nothing, so the loading animation and the download button are left as
        // they are.
        if (this) {
          // The download start is reported to the view model before the service is started.
          owner.viewModel.sendStartDownloadVideo()
          Logger.d("download link is :  $this")
          owner.findViewById<LottieAnimationView>(R.id.downloadLoading).gone()
          owner.findViewById<ImageButton>(R.id.downloadBtn).unFade()

          // The service gets a start command and a Video rebuilt from the view model's videoModel,
          // marked DownloadState.IS_DOWNLOADING and carrying downloadVideoSize.
          val startIntent = Intent(owner, DownloadForegroundService::class.java)
          startIntent.putExtra("download_command_key", "download_command_start")
          startIntent.putExtra("download_video_model", Video(
              owner.viewModel.videoModel.postId,
              owner.viewModel.videoModel.entityId,
              owner.viewModel.videoModel.type,
              owner.viewModel.videoModel.title,
              null,
              0,
              false,
              owner.viewModel.videoModel.image,
              false,
              owner.viewModel.videoModel.videoHash,
              owner.viewModel.videoModel.ageRange,
              owner.viewModel.videoModel.publishYear,
              owner.viewModel.videoModel.order,
              owner.viewModel.videoModel.duration,
              DownloadState.IS_DOWNLOADING,
              0L,
              owner.viewModel.downloadVideoSize,
              "it"
          ))
          // The service is started from the application context, not from the activity.
          owner.applicationContext.startDownloadService(startIntent)
        }
      }
    }
    else -> {
      val owner = (owner as SubscriptionSelectPlanFragment)
      (it as Boolean).run {
        // The flag is passed straight to changeVoucherButtonsState.
        owner.changeVoucherButtonsState(this)
      }
    }
  }

  }
}
