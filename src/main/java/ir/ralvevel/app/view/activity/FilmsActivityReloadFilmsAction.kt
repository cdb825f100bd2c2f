/*
 * Calls getAllFilms with an empty string, the same call scroll paging makes.
 */
package ir.ralvevel.app.view.activity

class FilmsActivityReloadFilmsAction(private val activity: FilmsActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.getAllFilms("")
    }

}
