/*
 * Registers the current video by its entityId with the view model, then hides the registerView
 * layout.
 */
package ir.ralvevel.app.view.activity

import androidx.constraintlayout.widget.ConstraintLayout

import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.gone

class RegisterViewAction(private val activity: SingleVideoActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.registerVideo(activity.viewModel.videoModel.entityId)
        activity.findViewById<ConstraintLayout>(R.id.registerView).gone()
    }
}
