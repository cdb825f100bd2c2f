package ir.ralvevel.app.view.activity

/**
 * A no-op action, for a choice that should change nothing.
 */
object DownloadVideoFragmentInitViewsClosure1x1x2 : () -> Unit {
    override fun invoke() {
    }
}
