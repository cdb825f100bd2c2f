/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package ir.ralvevel.app.view.activity

object DownloadVideoActivityPremiumDialogCancelAction : () -> Unit {
    override fun invoke() {}
}
