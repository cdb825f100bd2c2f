/*
 * No-argument callback opening DownloadVideoActivity in its OFFLINE_MODE state from the films
 * screen.
 */
package ir.ralvevel.app.view.activity

class FilmsActivityOfflineModeAction(private val activity: FilmsActivity) : () -> Unit {
    override fun invoke() {
        DownloadVideoActivity.showDownloadActivity(activity, DownloadVideoActivity.State.OFFLINE_MODE)
    }

}
