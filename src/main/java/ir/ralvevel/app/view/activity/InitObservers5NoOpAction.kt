/*
 * Invoking this action does nothing and simply returns Unit.
 */
package ir.ralvevel.app.view.activity

class InitObservers5NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
