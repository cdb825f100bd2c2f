/*
 * Reacts to each MessageEvent by clearing the comment input, then showing a toast.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.util.messageHandler.MessageEvent

class SerialActivityCommentMessageObserver(
    private val activity: SerialActivity
) : (MessageEvent) -> Unit {

    override fun invoke(it: MessageEvent) {
        // If writeCommentEditText is null, clearing is skipped but the toast still shows.
        activity.binding.writeCommentEditText?.setText("")
        it.showToast(activity)
    }
}
