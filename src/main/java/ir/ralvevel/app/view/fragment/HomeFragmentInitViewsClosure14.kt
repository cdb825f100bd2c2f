package ir.ralvevel.app.view.fragment

import ir.ralvevel.app.view.activity.FilmsActivity

class HomeFragmentInitViewsClosure14(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        // The click is reported before the films screen is opened.
        fragment.viewModel.sendClickOnFilmIconHomePage()
        FilmsActivity.Companion.showMoviesActivity(fragment.requireActivity())
    }
}
