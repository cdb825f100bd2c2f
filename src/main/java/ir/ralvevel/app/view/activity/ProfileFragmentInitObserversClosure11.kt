package ir.ralvevel.app.view.activity

/**
 * Stateless, so one shared instance serves; the value is ignored.
 */
object ProfileFragmentInitObserversClosure11 : (Boolean) -> Unit {
    override fun invoke(isLogout: Boolean) {
    }
}
