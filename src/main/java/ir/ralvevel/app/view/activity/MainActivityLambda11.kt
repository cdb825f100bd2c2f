/*
 * Observer that routes each LiveData value by classId. Id 0 toggles the main screen's loading
 * dialog, and id 1 opens the rate dialog with three action callbacks bound to the films screen.
 * Any other id builds a player in the player fragment for a video stored in the app's files
 * directory. That branch builds and prepares the player, attaches it to the player view, and then
 * registers the fragment as its listener.
 */
package ir.ralvevel.app.view.activity

import androidx.lifecycle.Observer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.view.dialog.DialogManager
import ir.ralvevel.app.view.fragment.HlsPlayerFragment
import java.io.File

class MainActivityLambda11(private val target: Any, private val classId: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (classId) {
            0 -> {
                // showLoading
                val activity = target as MainActivity
                val loading = value as Boolean
                if (loading) {
                    activity.showLoadingDialog()
                } else {
                    activity.hideLoadingDialog()
                }
            }
            1 -> {
                // showRateDialog
                val activity = target as FilmsActivity
                val isAllowed = value as Boolean
                if (isAllowed) {
                    DialogManager.showRateDialog(
                        activity,
                        FilmsActivityMarketRateAction(activity),
                        FilmsActivityRememberMeAction(activity),
                        FilmsActivityDontShowAction(activity)
                    )
                }
            }
            else -> {
                // PlayerFragment: play the downloaded video from the app's files directory
                val fragment = target as HlsPlayerFragment
                val videoModel = value as VideoModel
                val context = fragment.context
                // Nothing happens while the fragment is detached, because the files directory path
                // needs a context.
                if (context != null) {
                    fragment.changeAdsState(false, false, true)
                    fragment.exoQuality?.gone()
                    val file = File(context.filesDir.path)
                    fragment.videoPlayer = SimpleExoPlayer.Builder(context).build()
                    // The URI joins the files directory path with the video hash as the file name,
                    // so a hash abc resolves to the file abc inside filesDir.
                    val mediaItem = MediaItem.fromUri("${file.path}/${videoModel.videoHash}")
                    fragment.videoPlayer!!.setMediaItem(mediaItem)
                    fragment.videoPlayer!!.prepare()
                    fragment.binding.exoPlayerView.clipToOutline = true
                    fragment.binding.exoPlayerView.controllerAutoShow = true
                    fragment.binding.exoPlayerView.useController = true
                    // Setting playWhenReady after prepare makes playback start on its own once
                    // preparation finishes, with no extra play call.
                    fragment.videoPlayer!!.playWhenReady = true
                    fragment.binding.exoPlayerView.player = fragment.videoPlayer
                    fragment.binding.exoPlayerView.keepScreenOn = true
                    fragment.videoPlayer!!.addListener(fragment)
                }
            }
        }
    }
}
