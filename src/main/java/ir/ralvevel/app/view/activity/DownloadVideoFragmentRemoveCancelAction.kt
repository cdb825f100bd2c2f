/*
 * Singleton no-argument callback whose invoke has no effect.
 */
package ir.ralvevel.app.view.activity

object DownloadVideoFragmentRemoveCancelAction : () -> Unit {
    override fun invoke() {
    }
}
