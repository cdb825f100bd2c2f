/*
 * Outside full screen, reports the share click and shares the formatted title description, then a
 * CRLF, then the activity's share URL. In full screen the tap does nothing.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.sharePost

internal class SingleVideoShareAction(private val activity: SingleVideoActivity) : () -> Unit {
    override fun invoke() {
        if (!activity.isFullScreen) {
            activity.viewModel.sendClickOnShare()

            activity.sharePost(
                activity.getString(
                    R.string.video_share_description,
                    activity.viewModel.getVideoTitle()
                ) + "\r\n" + activity.shareUrl
            )
        }
    }
}
