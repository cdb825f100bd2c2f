/*
 * Adapts FilmsActivity.onBackPressed into a no-argument callback returning Unit.
 */
package ir.ralvevel.app.view.activity

class FilmsActivityBackAction(private val activity: FilmsActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }

}
