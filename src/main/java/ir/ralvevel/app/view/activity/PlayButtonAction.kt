/*
 * On play, hides the inner download button, logs the play click, then registers the current video
 * by its entityId.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.view.widget.ImageButton

class PlayButtonAction(private val activity: SingleVideoActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        activity.findViewById<ImageButton>(R.id.btnInnerDownload).gone()
        activity.viewModel.sendClickOnPlayButtonEvent()
        viewModel.registerVideo(viewModel.videoModel.entityId)
    }
}
