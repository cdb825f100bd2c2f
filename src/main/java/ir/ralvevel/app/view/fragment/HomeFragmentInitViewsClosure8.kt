package ir.ralvevel.app.view.fragment

import ir.ralvevel.app.model.HomeGroupModel
import ir.ralvevel.app.view.activity.CollectionActivity
import ir.ralvevel.app.view.activity.FilmsActivity

class HomeFragmentInitViewsClosure8(private val fragment: HomeFragment) : (HomeGroupModel) -> Unit {
    override fun invoke(model: HomeGroupModel) {
        // The two checks are independent, so a model that is both a film and a serial group opens
        // both screens.
        if (model.isFilmGroup()) {
            fragment.viewModel.sendClickOnFilmIconHomePage()
            FilmsActivity.Companion.showMoviesActivity(fragment.requireActivity())
        }
        if (model.isSerialGroup()) {
            fragment.viewModel.sendClickOnCollectionIconHomePage()
            CollectionActivity.Companion.showCollectionActivity(fragment.requireActivity())
        }
    }
}
