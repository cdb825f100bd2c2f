/*
 * Asks the video screen's view model to load download details when invoked.
 */
package ir.ralvevel.app.view.activity

class DownloadDetailAction(private val activity: SingleVideoActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.getDownloadDetail()
    }
}
