/*
 * Support button: shows the support dialog, whose callback dials the view model's support number.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.util.extension.callToNumber
import ir.ralvevel.app.view.dialog.DialogManager

class ProfileFragmentSupportClickAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        DialogManager.showSupportDialog(fragment.requireActivity()) {
            // The number and the activity are read only when the callback runs; requireActivity
            // throws if the fragment has been detached by then.
            fragment.requireActivity().callToNumber(fragment.viewModel.getSupportNumber())
        }
    }
}
