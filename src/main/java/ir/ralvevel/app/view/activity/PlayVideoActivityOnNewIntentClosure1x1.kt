package ir.ralvevel.app.view.activity

/**
 * A shared no-op callback. It takes Unit and does nothing with it.
 */
object PlayVideoActivityOnNewIntentClosure1x1 : (Unit) -> Unit {
    // The result is ignored.
    override fun invoke(it: Unit) {
    }
}
