/*
 * Dismiss action for the update dialog: records the no-click, and for a forced update also
 * finishes the activity, so dismissing cannot skip it.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.model.UpdateInfoModel

class LoginActivityUpdateDialogDismissAction(
    private val activity: LoginActivity,
    private val updateModel: UpdateInfoModel,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.sendClickOnNoUpdateDialog()
        if (updateModel.isForceUpdate)
            activity.finish()
    }
}
