/*
 * A function on Unit that does nothing when it is invoked.
 */
package ir.ralvevel.app.view.activity

object PlayVideoActivityIntentDataNoOpAction : (Unit) -> Unit {
    override fun invoke(p1: Unit) {

    }
}
