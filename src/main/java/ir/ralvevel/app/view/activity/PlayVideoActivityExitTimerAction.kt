package ir.ralvevel.app.view.activity

/**
 * Forwards the exit click to the usage-timer view model.
 */
class PlayVideoActivityExitTimerAction(private val owner: PlayVideoActivity) : () -> Unit {
  override fun invoke() {
    owner.usageTimerViewModel.clickOnExitTimerDialog()
  }
}
