/*
 * On true, it resets the action-link text to the single-ad string and calls
 * changeAdsClickableState(false). A false value is ignored.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.R

class PlayVideoActivityNewVideoReadyObserver(
    private val activity: PlayVideoActivity
) : (Boolean) -> Unit {

    override fun invoke(newVideoIsReady: Boolean) {
        if (newVideoIsReady) {
            activity.binding.actionLinkTextView.text =
                activity.resources.getString(R.string.single_ads_text)
            activity.run { changeAdsClickableState(false) }
        }
    }
}
