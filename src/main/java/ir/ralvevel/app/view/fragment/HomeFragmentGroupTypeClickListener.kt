/*
 * Sends a click on a home group to the matching section. Film groups open the films screen and
 * serial groups open the collection screen, and each sends the same analytics event as its own
 * toolbar icon.
 */
package ir.ralvevel.app.view.fragment

import android.content.Intent
import ir.ralvevel.app.model.HomeGroupModel
import ir.ralvevel.app.view.activity.CollectionActivity
import ir.ralvevel.app.view.activity.FilmsActivity
import ir.ralvevel.domain.model.ProductType

class HomeFragmentGroupTypeClickListener(private val fragment: HomeFragment) : (HomeGroupModel) -> Unit {
    override fun invoke(model: HomeGroupModel) {
        // The two checks are independent ifs, so a group whose type is neither Film nor Serial
        // leads to no event and no navigation.
        if (model.type == ProductType.Film) {
            fragment.viewModel.sendClickOnFilmIconHomePage()
            FilmsActivity.Companion.showMoviesActivity(fragment.requireActivity())
        }
        if (model.type == ProductType.Serial) {
            fragment.viewModel.sendClickOnCollectionIconHomePage()
            fragment.startActivity(Intent(fragment.requireActivity(), CollectionActivity::class.java))
        }
    }
}
