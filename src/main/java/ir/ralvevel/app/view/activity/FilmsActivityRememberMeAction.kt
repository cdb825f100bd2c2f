/*
 * No-argument callback that calls setRememberMeDate on FilmsActivity's view model.
 */
package ir.ralvevel.app.view.activity

class FilmsActivityRememberMeAction(private val activity: FilmsActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.setRememberMeDate()
    }

}
