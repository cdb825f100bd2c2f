/*
 * Reacts to the player controller being shown or hidden. It writes the visibility into the view
 * model's hlsControllerIsVisible. When the controller is shown, it applies tiny and extra-large
 * margins from resources to the action link and skip buttons. Nothing here resets those margins on
 * hide. While an ad plays, it also passes the visibility to changeAdsState, along with whether the
 * ad has a link and can be skipped.
 */
package ir.ralvevel.app.view.fragment

import android.view.View
import com.google.android.exoplayer2.ui.PlayerControlView
import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.setMargins

class HlsPlayerVisibilityListener(private val fragment: HlsPlayerFragment) : PlayerControlView.VisibilityListener {
    override fun onVisibilityChange(visibility: Int) {
        with(fragment.viewModel) {
            hlsControllerIsVisible.value = visibility == View.VISIBLE
        }
        if (visibility == View.VISIBLE) {
            fragment.binding.actionLinkButton.setMargins(
                fragment.resources.getDimension(R.dimen.margin_padding_tiny).toInt(),
                0,
                0,
                fragment.resources.getDimension(R.dimen.margin_padding_xLarge).toInt()
            )
            fragment.binding.skippButton.setMargins(
                0,
                0,
                fragment.resources.getDimension(R.dimen.margin_padding_tiny).toInt(),
                fragment.resources.getDimension(R.dimen.margin_padding_xLarge).toInt()
            )
        }
        // isAdsSkippable is null when videoStream has no advertisement. hasAdsLink is then false.
        if (fragment.viewModel.isAdVideo)
            fragment.changeAdsState(
                visibility == View.VISIBLE,
                hasAdsLink = fragment.viewModel.videoStream.advertisement?.actionLink != null,
                isAdsSkippable = fragment.viewModel.videoStream.advertisement?.isSkippable
            )
    }
}
