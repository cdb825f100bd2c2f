package ir.ralvevel.app.view.activity

/**
 * A shared no-op callback. It takes Unit and does nothing with it.
 */
object PlayVideoActivityNewIntentNoOpAction : (Unit) -> Unit {
    // The result is ignored.
    override fun invoke(it: Unit) {
    }
}
