package ir.ralvevel.app.view.activity

/**
 * Registers the video currently held by the view model.
 */
class PlayVideoActivityRegisterVideoAction(private val owner: PlayVideoActivity) : () -> Unit {
  override fun invoke() {
    with(owner.viewModel) { registerVideo(videoModel.entityId) }
  }
}
