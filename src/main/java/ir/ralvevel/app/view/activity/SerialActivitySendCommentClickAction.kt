/*
 * Sends the typed comment for the loaded serial, using the serial's entity and post ids.
 */
package ir.ralvevel.app.view.activity

class SerialActivitySendCommentClickAction(
    val activity: SerialActivity
) : () -> Unit {
    override fun invoke() {
        val commentEdt =
            activity.binding.writeCommentEditText?.text
        commentEdt?.let {
            // Blank or whitespace-only text sends nothing. A serial must already be loaded, since
            // its value is read with !!.
            if (it.isNotBlank()) {
                activity.commentViewmodel.comment(
                    activity.viewModel.serial.value!!.entityId,
                    activity.viewModel.serial.value!!.postId,
                    activity.binding.writeCommentEditText?.text.toString()
                )
            }
        }
    }
}
