package ir.ralvevel.app.view.activity

/**
 * Hands logout to the fragment's confirmation dialog instead of logging out directly.
 */
class ProfileFragmentInitViewsClosure10(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.showConfirmLogoutDialog()
    }
}
