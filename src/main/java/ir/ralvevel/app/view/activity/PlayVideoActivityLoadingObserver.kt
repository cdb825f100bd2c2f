package ir.ralvevel.app.view.activity

import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.show

/**
 * Shows the loading indicator while true and removes it from layout otherwise.
 */
class PlayVideoActivityLoadingObserver(private val owner: PlayVideoActivity) : (Boolean) -> Unit {
  override fun invoke(it: Boolean) {
    if (it) owner.binding.playVideoLoading.show()
    else owner.binding.playVideoLoading.gone()
  }
}
