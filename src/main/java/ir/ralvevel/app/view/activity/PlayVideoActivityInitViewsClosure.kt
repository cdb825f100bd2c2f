package ir.ralvevel.app.view.activity

/**
 * Forwards the renewal click to the usage-timer view model.
 */
class PlayVideoActivityInitViewsClosure(private val owner: PlayVideoActivity) : () -> Unit {
  override fun invoke() {
    owner.usageTimerViewModel.clickOnRenewalTimerDialog()
  }
}
