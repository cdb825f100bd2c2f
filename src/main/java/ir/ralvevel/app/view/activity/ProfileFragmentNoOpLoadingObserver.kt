/*
 * Observer that ignores every emitted value, whether true or false.
 */
package ir.ralvevel.app.view.activity

object ProfileFragmentNoOpLoadingObserver : (Boolean) -> Unit {
    override fun invoke(isLogout: Boolean) {
    }
}
