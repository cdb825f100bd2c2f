package ir.ralvevel.app.view.activity

/**
 * A no-op action that leaves the download untouched.
 */
object DownloadVideoFragmentInitViewsClosure2x3 : () -> Unit {
    override fun invoke() {
    }
}
