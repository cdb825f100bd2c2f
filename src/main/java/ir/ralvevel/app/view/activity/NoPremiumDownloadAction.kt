/*
 * Reports a click on the no-premium download dialog to the view model.
 */
package ir.ralvevel.app.view.activity

class NoPremiumDownloadAction(private val activity: SingleVideoActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.sendClickOnNoPremiumDownloadDialog()
    }
}
