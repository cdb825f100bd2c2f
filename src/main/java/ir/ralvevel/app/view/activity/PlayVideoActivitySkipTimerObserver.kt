/*
 * Updates the skip label each time the remaining skip time arrives. At zero or below, it shows the
 * skip text and calls changeAdsClickableState(true). Otherwise it shows the seconds string
 * formatted with the count (for example 3) and calls changeAdsClickableState(false).
 */
package ir.ralvevel.app.view.activity

import ir.selsatec.logger.Logger
import ir.ralvevel.app.R

class PlayVideoActivitySkipTimerObserver(
    private val activity: PlayVideoActivity
) : (Int) -> Unit {

    override fun invoke(remainedSkippTime: Int) {
        Logger.d("setSkippTimer_robin", "remainedSkippTime $remainedSkippTime")
        if (remainedSkippTime < 1) {
            activity.run {
                changeAdsClickableState(true)
            }
            activity.binding.skipTextView.text =
                activity.getString(R.string.activity_play_skip_ads)
        } else {
            activity.binding.skipTextView.text =
                activity.getString(R.string.play_activity_seconds, remainedSkippTime)
            activity.run { changeAdsClickableState(false) }
        }
    }
}
