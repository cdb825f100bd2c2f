package ir.ralvevel.app.view.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SerialActivityAddNewCommentClosure(
    private val activity: SerialActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Give the list time to lay out the new item before scrolling to it
        delay(400)
        // Position 0 is scrolled to, so the new comment is expected at the top. If commentsList is
        // absent from this layout, nothing happens.
        activity.binding.commentsList?.smoothScrollToPosition(0)
    }
}
