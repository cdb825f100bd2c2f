/*
 * On retry for related videos, hides the empty state first, then asks the view model to reload
 * them.
 */
package ir.ralvevel.app.view.activity

import android.view.View

class RelatedVideosRetryClickListener(private val activity: SingleVideoActivity) : View.OnClickListener {
    override fun onClick(it: View?) {
        activity.hideRelatedEmptyState()
        activity.viewModel.updateRelatedVideos()
    }
}
