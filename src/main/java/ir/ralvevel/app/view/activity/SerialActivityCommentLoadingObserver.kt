/*
 * Maps a Boolean loading flag onto SerialActivity's loading dialog: true shows it, false hides it.
 */
package ir.ralvevel.app.view.activity

class SerialActivityCommentLoadingObserver(
    private val activity: SerialActivity
) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        if (isLoading) {
            activity.showLoadingDialog()
        } else {
            activity.hideLoadingDialog()
        }
    }
}
