/*
 * Forwards each CommentModel it receives unchanged to SerialActivity.updateComment; nothing is
 * filtered here.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.model.CommentModel

class SerialActivityUpdatedCommentObserver(
    private val activity: SerialActivity
) : (CommentModel) -> Unit {

    override fun invoke(it: CommentModel) {
        activity.updateComment(it)
    }
}
