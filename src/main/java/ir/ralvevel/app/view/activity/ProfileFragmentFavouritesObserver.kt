/*
 * Switches the profile's favourites section between the list and its empty state, depending on
 * whether the emitted list has items.
 */
package ir.ralvevel.app.view.activity

import ir.selsatec.logger.Logger
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.hide
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.view.adapter.FavouritesVideoAdapter
import ir.ralvevel.domain.model.Video

class ProfileFragmentFavouritesObserver(private val fragment: ProfileFragment) : (List<Video>) -> Unit {
    override fun invoke(favouritesVideos: List<Video>) {
        Logger.d("favourites", "favouritesVideos size is : ${favouritesVideos.size} ")
        // For a non-empty list, the list and both more controls are shown and all three
        // empty-state views are gone; then the items are handed to the adapter.
        if (favouritesVideos.isNotEmpty()) {
            // The adapter cast fails unless the fragment has set a FavouritesVideoAdapter on this
            // list before the first emission arrives.
            fragment.binding.apply {
                favouritesRecyclerView.show()
                moreFavItemsButton.show()
                moreItemTextView.show()
                noFavouritesDataTextView.gone()
                noFavouritesImageView.gone()
                noFavouritesHolder.gone()
                (favouritesRecyclerView.adapter as FavouritesVideoAdapter).updateFavouritesListItems(
                    favouritesVideos
                )
            }
        } else {
            // For an empty list the visibilities are reversed; the adapter is not updated here, so
            // it keeps its previous items.
            fragment.binding.apply {
                favouritesRecyclerView.hide()
                moreFavItemsButton.gone()
                moreItemTextView.gone()
                noFavouritesDataTextView.show()
                noFavouritesImageView.show()
                noFavouritesHolder.show()
            }
        }
    }
}
