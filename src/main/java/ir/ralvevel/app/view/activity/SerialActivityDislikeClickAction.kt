/*
 * Passes a dislike action straight to the activity's view model when invoked.
 */
package ir.ralvevel.app.view.activity

class SerialActivityDislikeClickAction(
    val activity: SerialActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.dislikeOrRemoveProduct()
    }
}
