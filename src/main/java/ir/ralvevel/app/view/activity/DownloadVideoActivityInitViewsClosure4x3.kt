package ir.ralvevel.app.view.activity

/**
 * Empty callback, so invoking it has no effect on the activity.
 */
object DownloadVideoActivityInitViewsClosure4x3 : () -> Unit {
    override fun invoke() {}

}
