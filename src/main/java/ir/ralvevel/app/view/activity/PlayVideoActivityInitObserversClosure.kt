/*
 * Sets the internet-state label from the Boolean it receives: half-price text for true, full-price
 * text for false. In both cases it applies the yellow background.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.R

class PlayVideoActivityInitObserversClosure(
    private val activity: PlayVideoActivity
) : (Boolean) -> Unit {

    override fun invoke(isIranianIp: Boolean) {
        if (isIranianIp) {
            activity.binding.internetStateTextView.text =
                activity.getString(R.string.activity_play_half_price)
        } else {
            activity.binding.internetStateTextView.text =
                activity.getString(R.string.activity_play_full_pirce)
        }
        activity.binding.internetStateTextView.background =
            activity.resources.getDrawable(R.drawable.bg_text_view_yellow)
    }
}
