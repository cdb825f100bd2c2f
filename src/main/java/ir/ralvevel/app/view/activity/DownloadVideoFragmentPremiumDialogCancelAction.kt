/*
 * Singleton no-argument callback whose invoke does nothing at all.
 */
package ir.ralvevel.app.view.activity

object DownloadVideoFragmentPremiumDialogCancelAction : () -> Unit {
    override fun invoke() {
    }
}
