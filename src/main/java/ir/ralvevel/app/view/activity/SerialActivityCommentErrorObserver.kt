/*
 * Hands each received ErrorEvent to its own showToast, with SerialActivity as the argument.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.util.messageHandler.ErrorEvent

class SerialActivityCommentErrorObserver(
    private val activity: SerialActivity
) : (ErrorEvent) -> Unit {

    override fun invoke(it: ErrorEvent) {
        it.showToast(activity)
    }
}
