/*
 * Routes a click on a home list item by its kind. Videos send analytics and open the single-video
 * screen, seasons open the season screen, and serials send analytics and open the serial screen.
 */
package ir.ralvevel.app.view.fragment

import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.view.activity.SeasonActivity
import ir.ralvevel.app.view.activity.SerialActivity
import ir.ralvevel.app.view.activity.SingleVideoActivity
import ir.ralvevel.domain.model.ProductType

class HomeFragmentVideoClickListener(private val fragment: HomeFragment) : (VideoModel) -> Unit {
    override fun invoke(model: VideoModel) {
        // The flags are tested in order (video, season, serial), so a model with several flags set
        // follows only the first one that is true. A model with none set does nothing.
        if (model.isVideo) {
            fragment.viewModel.sendClickOnVideo(model.title, model.type)
            // Only films get the extra movie event, and the searched or non-searched variant is
            // chosen by whether the view model is in the searched state.
            if (model.type == ProductType.Film) {
                if (fragment.viewModel.isSearchedState()) fragment.viewModel.clickOnMovieSearchedHomeEvent(
                    model.title
                )
                else fragment.viewModel.clickOnMovieHomeEvent(model.title)
            }
            SingleVideoActivity.Companion.showVideo(fragment.requireActivity(), model)
        } else if (model.isSeason) {
            // The season path sends no analytics event and passes only the entity id and title.
            SeasonActivity.showSeason(
                fragment.requireActivity(),
                model.entityId,
                model.title
            )
        } else if (model.isSerial) {
            if (fragment.viewModel.isSearchedState()) fragment.viewModel.clickOnSerialSearchedHomeEvent(
                model.title
            )
            else fragment.viewModel.clickOnSerialHomeEvent(model.title)
            SerialActivity.Companion.showSerial(fragment.requireActivity(), model)
        }
    }
}
