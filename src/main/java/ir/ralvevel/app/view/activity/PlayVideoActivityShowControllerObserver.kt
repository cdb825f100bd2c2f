package ir.ralvevel.app.view.activity

class PlayVideoActivityShowControllerObserver(private val owner: PlayVideoActivity) :
  (Boolean?) -> Unit {
  override fun invoke(value: Boolean?) {
    // Any emission, whatever its value, brings the player controls back into view.
    if (!owner.binding.exoPlayerView.isControllerVisible) {
      owner.binding.exoPlayerView.showController()
    }
  }
}
