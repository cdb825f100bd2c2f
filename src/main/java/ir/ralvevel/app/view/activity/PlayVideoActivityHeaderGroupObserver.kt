package ir.ralvevel.app.view.activity

import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.show

/**
 * Toggles the header group between shown and gone.
 */
class PlayVideoActivityHeaderGroupObserver(private val owner: PlayVideoActivity) : (Boolean) -> Unit {
  override fun invoke(it: Boolean) {
    if (it) owner.binding.headerGroupIds.show()
    else owner.binding.headerGroupIds.gone()
  }
}
