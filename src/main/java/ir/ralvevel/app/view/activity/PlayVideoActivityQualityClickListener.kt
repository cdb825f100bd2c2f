/*
 * Opens the player's track-selection dialog for video when the quality control is tapped. The
 * activity's track selector must be a DefaultTrackSelector, or the cast throws. If there is no
 * mapped track info yet, the tap does nothing.
 */
package ir.ralvevel.app.view.activity

import android.view.View
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder
import ir.ralvevel.app.R

class PlayVideoActivityQualityClickListener(
    private val activity: PlayVideoActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val trackSelector = activity.trackSelector as DefaultTrackSelector
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo
        if (mappedTrackInfo != null) {
            // The control is shown first and hidden again below if no video renderer is found.
            activity.exoQuality?.visibility = View.VISIBLE
            // keep the last renderer that plays video and has tracks
            var rendererIndex: Int? = null
            // Example: renderers 0 (video, with tracks), 1 (audio) and 2 (video, with tracks) give
            // index 2; a video renderer with no track groups is skipped.
            for (i in 0 until mappedTrackInfo.rendererCount) {
                val trackGroups = mappedTrackInfo.getTrackGroups(i)
                if (trackGroups.length != 0) {
                    when (mappedTrackInfo.getRendererType(i)) {
                        C.TRACK_TYPE_VIDEO -> rendererIndex = i
                    }
                }
            }
            if (rendererIndex == null) {
                //if nothing is found hide exoQuality
                activity.exoQuality?.visibility = View.GONE
            } else {
                val dialog = TrackSelectionDialogBuilder(
                    activity,
                    activity.resources.getString(R.string.video_qualitySelector),
                    activity.videoPlayer!!,
                    mappedTrackInfo.getRendererType(rendererIndex)
                ).apply {
                    // Each track is listed by its pixel height, for example 720.
                    setTrackNameProvider { it.height.toString() }
                }.build()
                dialog.show()
            }
        }
    }
}
