/*
 * Labels each quality option by its pixel height, so a 720-line track shows "720".
 */
package ir.ralvevel.app.view.fragment

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.ui.TrackNameProvider

object HlsPlayerTrackNameProvider : TrackNameProvider {
    override fun getTrackName(format: Format) = format.height.toString()
}
