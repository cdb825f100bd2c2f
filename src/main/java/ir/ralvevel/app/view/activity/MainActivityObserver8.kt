/*
 * Maps LiveData updates to UI reactions chosen by classId: a VPN warning on MainActivity, the
 * download list on DownloadVideoActivity, a subscription refresh of the season list on
 * SeasonActivity, and pausing playback in HlsPlayerFragment. Each branch casts owner and value
 * itself, so classId must match both.
 */
package ir.ralvevel.app.view.activity

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.R
import ir.ralvevel.domain.model.Video
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.view.adapter.DownloadVideoAdapter
import ir.ralvevel.app.view.adapter.GridVideoListAdapter
import ir.ralvevel.app.view.adapter.SerialsSeasonAdapter
import ir.ralvevel.app.view.dialog.DialogManager
import ir.ralvevel.app.view.fragment.HlsPlayerFragment
import ir.ralvevel.app.view.widget.FullScreenNoData

// One observer class shared by several screens; classId picks which body runs.
class MainActivityObserver8(private val owner: Any, private val classId: Int) : Observer<Any?> {
  override fun onChanged(it: Any?) {
    when (classId) {
    0 -> {
      val owner = (owner as MainActivity)
      (it as Boolean).run {
        if (this) {
          DialogManager.showVpnDialog(owner)
        }
      }
    }
    1 -> {
      val owner = (owner as DownloadVideoActivity)
      (it as List<Video>).run {
        // A non-empty list reaches the adapter only if one is set; with no adapter the update is
        // dropped and the empty view keeps its current state.
        if (this.isNotEmpty()) {
          (owner.findViewById<RecyclerView>(R.id.downloadsList).adapter)?.let {adapter->
            owner.findViewById<FullScreenNoData>(R.id.videoFullScreenNoData).gone()
            (adapter as DownloadVideoAdapter).updateDownloadListItems(this)
          }
        } else owner.findViewById<FullScreenNoData>(R.id.videoFullScreenNoData).show()
      }
    }
    2 -> {
      val owner = (owner as SeasonActivity)
      (it as Boolean).run {
        if (this) {
          (owner.findViewById<RecyclerView>(R.id.seasonList).adapter)?.let {
            // Only these two adapter types are told to refresh; any other adapter is left
            // untouched.
            if (it is GridVideoListAdapter) it.updateSubscriptionStatus()
            else if (it is SerialsSeasonAdapter) it.updateSubscriptionStatus()
          }
        }
      }
    }
    else -> {
      val owner = (owner as HlsPlayerFragment)
      (it as Boolean).run {
        if (this){
          // videoPlayer may be null, and then nothing is paused.
          owner.videoPlayer?.pause()
        }
      }
    }
  }

  }
}
