/*
 * No-argument callback that calls setDontShowDate on FilmsActivity's view model.
 */
package ir.ralvevel.app.view.activity

class FilmsActivityDontShowAction(private val activity: FilmsActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.setDontShowDate()
    }

}
