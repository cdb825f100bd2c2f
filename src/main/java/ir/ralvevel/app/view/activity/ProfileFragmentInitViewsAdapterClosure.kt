/*
 * Click callback for a video list: it opens the video in the single-video screen and ignores the
 * position.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.mappers.toPresentation
import ir.ralvevel.domain.model.Video

class ProfileFragmentInitViewsAdapterClosure(
    private val fragment: ProfileFragment,
) : (Video, Int) -> Unit {

    override fun invoke(video: Video, position: Int) {
        // requireContext throws if the fragment is not attached when the click arrives.
        SingleVideoActivity.showVideo(
            fragment.requireContext(),
            video.toPresentation()
        )
    }
}
