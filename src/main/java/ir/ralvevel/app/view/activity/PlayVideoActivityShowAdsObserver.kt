package ir.ralvevel.app.view.activity

class PlayVideoActivityShowAdsObserver(private val owner: PlayVideoActivity) : (Boolean) -> Unit {
  override fun invoke(isActive: Boolean) {
    // A false value does nothing and leaves the ad state as it is.
    if (isActive) owner.changeAdsState(true, true)
  }
}
