/*
 * Dismiss callback of the profile's more-options menu; invoking it does nothing.
 */
package ir.ralvevel.app.view.activity

object ProfileFragmentMoreOptionsDismissAction : () -> Unit {
    override fun invoke() {
    }
}
