package ir.ralvevel.app.view.activity

import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.show

class PlayVideoActivityRegisterAgainObserver(private val owner: PlayVideoActivity) : (Boolean) -> Unit {
  override fun invoke(it: Boolean) {
    // Showing the register-again button also releases the player, so playback cannot continue
    // behind it.
    if (it) {
      owner.binding.registerAgainButton.show()
      owner.videoPlayer?.release()
    } else {
      owner.binding.registerAgainButton.gone()
    }
  }
}
