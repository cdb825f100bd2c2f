/*
 * Reports the film-icon click to the view model, then opens the films screen.
 */
package ir.ralvevel.app.view.fragment

import ir.ralvevel.app.view.activity.FilmsActivity

class HomeFragmentFilmsClickAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.sendClickOnFilmIconHomePage()
        FilmsActivity.Companion.showMoviesActivity(fragment.requireActivity())
    }
}
