/*
 * Confirm action for the update dialog: records the yes-click in the view model, then opens the
 * app's market page using both links from the update info.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.model.UpdateInfoModel
import ir.ralvevel.app.util.extension.openAppPageInMarket

class LoginActivityUpdateDialogConfirmAction(
    private val activity: LoginActivity,
    private val updateModel: UpdateInfoModel,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.sendClickOnYesUpdateDialog()
        activity.openAppPageInMarket(updateModel.link, updateModel.podBoxLink)
    }
}
