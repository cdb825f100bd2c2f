package ir.ralvevel.app.view.activity

/**
 * Offline dialog action of the collection screen: opens the downloads in offline mode.
 */
class CollectionActivityOfflineModeAction(private val activity: CollectionActivity) : () -> Unit {
    override fun invoke() {
        DownloadVideoActivity.showDownloadActivity(activity, DownloadVideoActivity.State.OFFLINE_MODE)
    }
}
