/*
 * Singleton no-op function object, so calling it has no effect.
 */
package ir.ralvevel.app.view.activity

object DownloadVideoActivityRemoveCancelAction : () -> Unit {
    override fun invoke() {}

}
