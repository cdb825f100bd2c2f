/*
 * Shows each new comment list from the comment view model. It sets whether the more-comments row
 * is visible and pushes non-empty lists into the existing adapter.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.model.CommentModel
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.view.adapter.CommentAdapter

class SerialActivityCommentListObserver(
    val activity: SerialActivity
) : (List<CommentModel>?) -> Unit {
    override fun invoke(value: List<CommentModel>?) {
        val list = value
        // The row's visibility follows the view model's flag, not the list, so it still updates
        // when the list is null.
        if (activity.commentViewmodel.getHasMoreComments())
            activity.binding.moreCommentsViews?.show()
        else
            activity.binding.moreCommentsViews?.gone()

        // A null or empty list leaves the adapter's current contents untouched.
        if (!list.isNullOrEmpty()) {
            activity.binding.commentsList?.adapter?.let {
                (it as CommentAdapter).updateList(list)
            }
        }
    }
}
