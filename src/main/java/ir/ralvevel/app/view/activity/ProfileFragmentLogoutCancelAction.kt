/*
 * Cancel callback of the logout confirmation; invoking it changes nothing.
 */
package ir.ralvevel.app.view.activity

object ProfileFragmentLogoutCancelAction : () -> Unit {
    override fun invoke() {
        Unit
    }
}
