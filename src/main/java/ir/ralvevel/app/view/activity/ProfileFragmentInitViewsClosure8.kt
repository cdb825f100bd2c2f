package ir.ralvevel.app.view.activity

import ir.ralvevel.app.view.dialog.DialogManager

/**
 * Profile menu click handler; the analytics event fires before the options dialog opens, so it is
 * recorded even if the dialog fails.
 */
class ProfileFragmentInitViewsClosure8(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.clickOnMenuProfileEvent()
        // requireActivity throws if the fragment is detached, so this must only run while the
        // fragment is attached.
        DialogManager.showProfileMoreOptions(
            fragment.requireActivity(),
            ProfileFragmentInitViewsClosure8x1(fragment),
            ProfileFragmentInitViewsClosure8x2(fragment),
            ProfileFragmentInitViewsClosure8x3(fragment),
            ProfileFragmentInitViewsClosure8x4(fragment),
            ProfileFragmentInitViewsClosure8x5,
        )
    }
}
