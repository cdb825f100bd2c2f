/*
 * Routes each click, together with the clicked view, to a static handler on
 * StyledPlayerControlView bound to the stored control view.
 */
package ir.ralvevel.app.view.activity

import android.view.View

import com.google.android.exoplayer2.ui.StyledPlayerControlView

class PlayerControlViewClickListener(private val playerView: StyledPlayerControlView) : View.OnClickListener {
    override fun onClick(it: View?) {
        StyledPlayerControlView.`$r8$lambda$VIUC90akgliKObyZnsLjDCSGVvY`(playerView, it)
    }
}
