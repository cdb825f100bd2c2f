/*
 * Remove action of a favourites item: shows the un-favourite dialog with the video's thumbnail.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.view.dialog.DialogManager
import ir.ralvevel.domain.model.Video

class ProfileFragmentRemoveFavouriteClickAction(
    private val fragment: ProfileFragment,
) : (Video, Int) -> Unit {

    override fun invoke(video: Video, position: Int) {
        DialogManager.showUnFavDialog(
            fragment.requireActivity(),
            video.thumbnail
        ) {
            // The removal, by the video's entity and post ids, runs only from the dialog's
            // callback.
            fragment.viewModel.removeFromFavourites(video.entityId, video.postId)
        }
    }
}
