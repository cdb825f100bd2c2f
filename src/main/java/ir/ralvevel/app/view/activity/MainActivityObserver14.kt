/*
 * Reacts to LiveData values in one Observer that picks its branch by the id given at construction.
 * Each branch casts target to one screen class and t to one value type, so a mismatched pair fails
 * with a cast exception. Id 0 updates the avatar button by login state, and id 1 feeds videos to
 * the films list. Id 2 applies a settings state, and id 3 acts on market purchase states. Any
 * other id rebuilds the HLS player for a new stream.
 */
package ir.ralvevel.app.view.activity

import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.subscription.MarketPurchaseState
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.util.extension.showFragment
import ir.ralvevel.app.view.adapter.FilmsAdapter
import ir.ralvevel.app.view.dialog.DialogManager
import ir.ralvevel.app.view.fragment.HlsPlayerFragment
import ir.ralvevel.app.view.fragment.SettingReportFragment
import ir.ralvevel.app.view.widget.ExoHttpDataSource
import ir.ralvevel.app.view.widget.ImageButton
import ir.ralvevel.app.view.widget.Toaster
import ir.ralvevel.app.viewmodel.SettingViewModel
import ir.ralvevel.app.viewmodel.SubscriptionViewModel
import ir.ralvevel.domain.model.Stream

/**
 * target and id must be created as a matching pair, because id selects both the branch and the
 * class target is cast to.
 */
class MainActivityObserver14(
  private val target: Any,
  private val id: Int
) : Observer<Any?> {
  /**
   * t arrives as Any?, so every branch casts it, and a null value fails any cast to a non-null
   * type.
   */
  override fun onChanged(t: Any?) {
    when(id) {
      0-> {
        val it = target as MainActivity
        val notLoggedIn = t as Boolean
        // The default avatar icon is set only when not logged in; when logged in the icon is left
        // as it is and only the click action changes.
        if(notLoggedIn){
          it.findViewById<ImageButton>(R.id.userAvatar).setIcon(R.mipmap.ic_default_avatar)
          it.findViewById<ImageButton>(R.id.userAvatar).setRalvevelClickListener {
                it.openLoginMenu()
          }
        } else {
          it.findViewById<ImageButton>(R.id.userAvatar).setRalvevelClickListener {
                it.openProfileMenu()
          }
        }
      }
      1-> {
        val it = target as FilmsActivity
        val newData = t as List<*>
        // An empty list is ignored, so an empty emission never clears what the adapter already
        // holds; other lists are passed to the adapter's addAll.
        if(newData.size>0){
          val adapter = it.findViewById<RecyclerView>(R.id.filmsList).adapter
          // If the RecyclerView has no adapter yet, the new data is dropped.
          if (adapter != null) {
            (adapter as FilmsAdapter).addAll(newData as List<VideoModel>)
          }
        }
      }
      2-> {
        val it = target as SettingActivity
        val state = t as SettingViewModel.SettingState
        // changeSettingState receives false for every state, before Success is checked.
        it.changeSettingState(false, state)

        if (state == SettingViewModel.SettingState.Success) {
          // run makes the reports button the receiver, so this is the button passed to
          // selectDesiredItem.
          it.binding.btnShowReposts.run {
            it.selectDesiredItem(this)
          }
          it.showFragment(SettingReportFragment(), R.id.settingFragmentHolder)
        }
      }
      3-> {
        val it = target as SubscriptionActivity
        // The cast is nullable; a null state logs "null" and falls through to the empty else
        // branch.
        val marketState = t as MarketPurchaseState?
        Logger.d("marketState is :  " + marketState?.name)
        when (marketState) {
          MarketPurchaseState.CANCELED -> {
            it.viewModel.loadSubscriptionsPlans(true)
          }
          MarketPurchaseState.READY -> {
            // The loading check keeps repeated READY values from starting the load again while it
            // is still running.
            if (!it.viewModel.isLoading())
              it.viewModel.startLoading()
          }
          MarketPurchaseState.FAILED -> {
            // The dialog's first action retries through restoreSubscription and its second closes
            // the activity.
            it.getString(R.string.subscription_purchase_not_successful)
                ?.let { failedState ->
                  DialogManager.showTryAgainDialog(
                      it,
                      failedState,
                      { it.restoreSubscription() },
                      { it.finish() })
                }
          }
          MarketPurchaseState.SUCCESS -> {
            Toaster.message(
                    it,
                    R.string.subscription_plan_activated,
                    Toast.LENGTH_LONG,
                    false
            )
            // SUCCESS shows a long toast first and then closes the screen.
            it.finish()
          }
          MarketPurchaseState.RESTORED -> {
            // In SELECT_PLAN state a restore is reported with the not-successful message and the
            // screen closes; in any other state the same try-again dialog as FAILED is shown.
            if(it.viewModel.currentState.value==SubscriptionViewModel.SubscriptionState.SELECT_PLAN){

              Toaster.message(
                      it,
                      R.string.subscription_purchase_not_successful
              )
              it.finish()
            }else {
              it.getString(R.string.subscription_purchase_not_successful)?.let { failedState ->
                DialogManager.showTryAgainDialog(it,failedState,
                        { it.restoreSubscription() }, { it.finish() })
              }
            }

          }
          else -> {}
        }
      }
        else->{
            // Reached for every id other than 0 to 3; a null stream or a stream with a null link
            // is ignored.
            val it = target as HlsPlayerFragment
            val lastStreamResponse = t as Stream?
            lastStreamResponse?.let { streamModel ->
                streamModel.link?.let { link ->
                     val isAdsVideo =it.viewModel.isAdVideo
                     // This is a flag that is true when the advertisement has an action link, not
                     // the link itself.
                     val actionLink = streamModel.advertisement?.actionLink != null
                    // The ads UI state changes before the playable link is checked, so it updates
                    // even when the branch returns early below.
                    it.changeAdsState(isAdsVideo,actionLink,streamModel.advertisement?.isSkippable,it.viewModel.getVideoImage(),streamModel.advertisement?.imageHash)

                       // For ad playback the ad link is used; when advertisement or its link is
                       // null, the stream is ignored and the current player is kept.
                       val videoLink = (if(it.viewModel.isAdVideo){
                           streamModel.advertisement?.link
                        }else{
                           link
                        }) ?: return

                    // The old player is released only after a usable link is found, and before its
                    // replacement is built.
                    it.videoPlayer?.release()
                        val headers: MutableMap<String, String> = HashMap()
                        headers["Authorization"] = "Bearer " + streamModel.userToken
                        // The bearer header and the view model's tokenRefresher go into the data
                        // source factory that the HLS source reads through.
                        val httpDataSourceFactory =
                            ExoHttpDataSource.Factory(it.viewModel.tokenRefresher).setDefaultRequestProperties(headers);

                        val mediaSource =
                            HlsMediaSource.Factory(httpDataSourceFactory)
                                .createMediaSource(MediaItem.fromUri(videoLink))
                    mediaSource?.let { mediaSourceNotNull ->
                        if(it.fragmentContext!= null){
                            Logger.d("hlsPlayerTest", "this is  :  "+it)
                            Logger.d("hlsPlayerTest", "trackSelector is initialized ")
                            it.trackSelector = DefaultTrackSelector(it.requireContext())
                            // Regular videos are forced to the lowest bitrate; ads keep the
                            // selector's default parameters.
                            if(!it.viewModel.isAdVideo) {
                                (it.trackSelector as DefaultTrackSelector).setParameters(
                                    (it.trackSelector as DefaultTrackSelector).buildUponParameters()
                                        .setForceLowestBitrate(true).build()
                                )

                            }
                            // The player is built with the configured selector so that the bitrate
                            // setting above applies.
                            it.videoPlayer =
                                SimpleExoPlayer.Builder(it.requireContext())
                                    .setTrackSelector(it.trackSelector as DefaultTrackSelector).build()

                            // The view model receives the same player instance that the fragment
                            // holds.
                            it.viewModel.hlsVideoPlayer = it.videoPlayer
                            it.videoPlayer!!.setMediaSource(mediaSourceNotNull)

                            // The fragment is registered as the player's listener.
                            it.videoPlayer!!.addListener(it)
                            // playWhenReady is set before prepare, so playback begins as soon as
                            // enough is buffered.
                            it.videoPlayer!!.playWhenReady = true
                            it.videoPlayer!!.prepare()
                            it.binding.exoPlayerView.player = it.videoPlayer
                            // A saved position resumes playback, for example 15000 becomes
                            // seekTo(15000L); it is then cleared, so later streams start from the
                            // beginning.
                            it.currentPosition?.toLong()?.let { value ->
                                it.videoPlayer?.seekTo(value)
                            }
                            it.currentPosition = null

                        }

                    }
                }
            }
        }
    }
  }
}
