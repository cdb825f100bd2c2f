/*
 * Switches the activity to playing a downloaded video. It turns the ad UI off, hides the quality
 * control and labels the screen as offline. It then builds a new player for a file in the app's
 * files directory, named by the video's hash. The player is prepared and attached to the player
 * view, with controls enabled and playWhenReady set, and the activity is added as its listener.
 */
package ir.ralvevel.app.view.activity

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import ir.ralvevel.app.R
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.util.extension.gone
import java.io.File

class PlayVideoActivityOfflineVideoObserver(
    private val activity: PlayVideoActivity
) : (VideoModel) -> Unit {

    override fun invoke(video: VideoModel) {
        activity.changeAdsState(false, false)

        //hide exo quality
        activity.exoQuality?.gone()

        activity.binding.internetStateTextView.background =
            activity.resources.getDrawable(R.drawable.bg_text_view_yellow)
        activity.binding.internetStateTextView.text =
            activity.getString(R.string.play_activity_offline)

        //create new player and set our path to video
        val downloadDirectory = File(activity.filesDir.path)
        // The new player is stored in activity.videoPlayer, so the later !! reads in this method
        // get this instance.
        activity.videoPlayer = SimpleExoPlayer.Builder(activity).build()

        // For example, with files directory F and hash h, the path is F/h.
        val videoUri = MediaItem.fromUri("${downloadDirectory.path}/${video.videoHash}")
        activity.videoPlayer!!.setMediaItem(videoUri)
        activity.videoPlayer!!.prepare()

        activity.binding.exoPlayerView!!.clipToOutline = true
        activity.binding.exoPlayerView.controllerAutoShow = true
        activity.binding.exoPlayerView.useController = true
        activity.videoPlayer!!.playWhenReady = true
        activity.binding.exoPlayerView.player = activity.videoPlayer

        activity.binding.exoPlayerView.keepScreenOn = true
        activity.videoPlayer!!.addListener(activity)
    }
}
