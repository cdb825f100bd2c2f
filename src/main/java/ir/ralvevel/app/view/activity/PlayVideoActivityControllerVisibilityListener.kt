/*
 * Reacts to the player controller showing or hiding. It stores the visibility in the view model
 * and, when the controls appear, moves the action-link and skip buttons up. For ad videos it then
 * passes the visibility to changeAdsState, along with whether an action link exists.
 */
package ir.ralvevel.app.view.activity

import android.view.View
import com.google.android.exoplayer2.ui.PlayerControlView
import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.setMargins

class PlayVideoActivityControllerVisibilityListener(
    private val activity: PlayVideoActivity
) : PlayerControlView.VisibilityListener {

    override fun onVisibilityChange(visibility: Int) {
        activity.viewModel.hlsControllerIsVisible.value = visibility == View.VISIBLE
        if (visibility == View.VISIBLE) {
            // Margins change only on VISIBLE, so hiding the controller leaves the last margins in
            // place.
            activity.binding.actionLinkButton.setMargins(
                activity.resources.getDimension(R.dimen.margin_padding_tiny).toInt(),
                0,
                0,
                activity.resources.getDimension(R.dimen.margin_padding_xLarge).toInt()
            )

            activity.binding.skippButton.setMargins(
                0,
                0,
                activity.resources.getDimension(R.dimen.margin_padding_tiny).toInt(),
                activity.resources.getDimension(R.dimen.margin_padding_xLarge).toInt()
            )
        }

        if (activity.viewModel.isAdVideo) {
            activity.run {
                val controllerShouldVisible = visibility == View.VISIBLE
                // The second argument is true only when the stream has an advertisement and that
                // advertisement's action link is non-null.
                changeAdsState(
                    controllerShouldVisible,
                    viewModel.videoStream.advertisement?.actionLink != null
                )
            }
        }
    }
}
