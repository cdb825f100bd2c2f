/*
 * Accepts a Unit value and ignores it, returning Unit without side effects.
 */
package ir.ralvevel.app.view.activity

class InitObservers2UnitConsumer : (Unit) -> Unit {
    override fun invoke(it: Unit) = Unit
}
