package ir.ralvevel.app.view.activity

/**
 * Closes the playback screen.
 */
class PlayVideoActivityCloseAction(private val owner: PlayVideoActivity) : () -> Unit {
  override fun invoke() {
    owner.finish()
  }
}
