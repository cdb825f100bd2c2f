/*
 * Shows SerialActivity's loading dialog while the flag is true and hides it when false, matching
 * comment loading.
 */
package ir.ralvevel.app.view.activity

class SerialActivitySerialLoadingObserver(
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
