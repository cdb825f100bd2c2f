package ir.ralvevel.app.view.activity

import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.show

class PlayVideoActivityUsageTimerLockObserver(private val owner: PlayVideoActivity) : (Boolean) -> Unit {
  override fun invoke(isFinished: Boolean) {
    // On timer expiry playback pauses and focus moves to the renewal button for remote or keyboard
    // navigation.
    if (isFinished) {
      owner.videoPlayer?.pause()
      owner.binding.usageTimerLockView.root.show()
      owner.binding.usageTimerLockView.renewalButton.requestFocus()
    } else {
      owner.binding.usageTimerLockView.root.gone()
    }
  }
}
