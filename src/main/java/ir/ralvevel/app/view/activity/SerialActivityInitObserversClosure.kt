/*
 * Toggles the usage-timer lock view from a finished flag: shown with focus on its renewal button
 * when true, gone otherwise.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.show

class SerialActivityInitObserversClosure(
    private val activity: SerialActivity
) : (Boolean) -> Unit {

    override fun invoke(isFinished: Boolean) {
        if (isFinished) {
            activity.binding.usageTimerLockView.root.show()
            // Focus is requested only after show(), since Android refuses focus to a view that is
            // not visible.
            activity.binding.usageTimerLockView.renewalButton.requestFocus()
        } else {
            activity.binding.usageTimerLockView.root.gone()
        }
    }
}
