/*
 * On true, shows the loading dialog and stores it on the fragment; on false, dismisses the stored
 * dialog if there is one.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.view.dialog.DialogManager

class ProfileFragmentLoadingDialogObserver(private val fragment: ProfileFragment) : (Boolean) -> Unit {
    override fun invoke(showLoading: Boolean) {
        if (showLoading) fragment.loadingDialog = DialogManager.showLoadingDialog(fragment.requireActivity())
        else fragment.loadingDialog?.dismiss()
    }
}
