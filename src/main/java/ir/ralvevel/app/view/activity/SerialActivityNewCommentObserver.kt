/*
 * Forwards each CommentModel it receives to SerialActivity.addNewComment; nothing is filtered or
 * changed here.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.model.CommentModel

class SerialActivityNewCommentObserver(
    private val activity: SerialActivity
) : (CommentModel) -> Unit {

    override fun invoke(it: CommentModel) {
        activity.addNewComment(it)
    }
}
