/*
 * Passes a like action straight to the activity's view model when invoked.
 */
package ir.ralvevel.app.view.activity

class SerialActivityLikeClickAction(
    val activity: SerialActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.likeOrRemoveProduct()
    }
}
