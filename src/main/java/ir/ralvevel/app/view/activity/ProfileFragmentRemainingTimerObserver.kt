/*
 * Starts the profile's countdown widget when the remaining time is positive; otherwise hides the
 * whole timer widget.
 */
package ir.ralvevel.app.view.activity

import androidx.lifecycle.lifecycleScope
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.domain.model.TimerModel
import kotlinx.coroutines.launch

class ProfileFragmentRemainingTimerObserver(private val fragment: ProfileFragment) : (TimerModel) -> Unit {
    override fun invoke(state: TimerModel) {
        if (state.isPositive) {
            fragment.binding.withSubscriptionLayout.timerWidget.timerProgramCountdown.startCountDown(state.getTimeMilSec())
            
            // Each positive emission also launches a one-second delayed decrease in the fragment's
            // lifecycle scope, which is cancelled when the fragment is destroyed.
            fragment.lifecycleScope.launch(block = ProfileFragmentTimerTickBlock(fragment))
        } else {
            fragment.binding.withSubscriptionLayout.timerWidget.root.gone()
        }
    }
}
