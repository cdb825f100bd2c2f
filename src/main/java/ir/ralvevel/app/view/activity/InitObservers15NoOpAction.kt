/*
 * A no-argument callback whose invocation has no effect and returns Unit.
 */
package ir.ralvevel.app.view.activity

class InitObservers15NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
