package ir.ralvevel.app.view.activity

/**
 * A stateless callback that does nothing, so one shared object is used.
 */
object ProfileFragmentInitViewsClosure8x5 : () -> Unit {
    override fun invoke() {
    }
}
