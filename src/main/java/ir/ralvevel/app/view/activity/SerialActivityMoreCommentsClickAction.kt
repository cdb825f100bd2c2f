/*
 * Loads the full comment list for the current serial when more comments are requested.
 */
package ir.ralvevel.app.view.activity

class SerialActivityMoreCommentsClickAction(
    val activity: SerialActivity
) : () -> Unit {
    override fun invoke() {
        val serialId = activity.viewModel.serialId
        // With no serial id yet, the request is ignored.
        if (serialId != null) {
            val id = serialId.toLong()
            activity.commentViewmodel.clickOnShowMoreComments()
            activity.commentViewmodel.getAllComments(id)
        }
    }
}
