/*
 * Opens a quality dialog for the player's video tracks. On each click it reads the mapped track
 * info from the fragment's DefaultTrackSelector. It then scans the renderers for one that plays
 * video and has at least one track group. If none is found it hides the quality button. Otherwise
 * it builds ExoPlayer's track selection dialog for that renderer, with names from
 * HlsPlayerTrackNameProvider. When no track info is mapped yet, the click does nothing and the
 * button's visibility stays as it was.
 */
package ir.ralvevel.app.view.fragment

import android.view.View
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder
import ir.ralvevel.app.R

class HlsPlayerQualityClickListener(private val fragment: HlsPlayerFragment) : View.OnClickListener {


    override fun onClick(it: View?) {
        val mappedTrackInfo = (fragment.trackSelector as DefaultTrackSelector).currentMappedTrackInfo
        if (mappedTrackInfo != null) {
            // The button is shown first and hidden again below if no video renderer turns up.
            fragment.exoQuality?.visibility = View.VISIBLE

            var rendererIndex: Int? = null
            var rendererType: Int
            // The last match wins. With renderers [video, audio, text], rendererIndex ends as 0.
            // With two video renderers, the later index is kept.
            for (i in 0 until mappedTrackInfo.rendererCount) {
                val trackGroups = mappedTrackInfo.getTrackGroups(i)
                if (trackGroups.length != 0) {
                    rendererType = mappedTrackInfo.getRendererType(i)
                    val isSupported = C.TRACK_TYPE_VIDEO == rendererType

                    if (isSupported) {
                        rendererIndex = i
                    }
                }
            }

            if (rendererIndex == null) { // No video groups.
                fragment.exoQuality?.visibility = View.GONE
            } else {
                // If the fragment is detached, context is null and no dialog opens. A video
                // renderer being present also requires videoPlayer to be non-null, or the !!
                // throws.
                fragment.context?.let { context ->
                    val builder = TrackSelectionDialogBuilder(
                        fragment.requireContext(),
                        context.getString(R.string.video_qualitySelector),
                        fragment.videoPlayer!!,
                        mappedTrackInfo.getRendererType(rendererIndex)
                    )
                    builder.setTrackNameProvider(HlsPlayerTrackNameProvider)
                    val dialog = builder.build()
                    dialog.show()
                }
            }
        }
    }
}
