/*
 * Opens the screen that matches a clicked search result: a single video page, a season grid looked
 * up by entity id and title, or a serial page. The checks run in order video, season and serial,
 * and a model matching none of them opens nothing.
 */
package ir.ralvevel.app.view.fragment

import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.view.activity.SeasonActivity
import ir.ralvevel.app.view.activity.SerialActivity
import ir.ralvevel.app.view.activity.SingleVideoActivity

class HomeFragmentSearchedVideoClickListener(private val fragment: HomeFragment) : (VideoModel) -> Unit {
    override fun invoke(model: VideoModel) {
        // Same routing as the home video click, but no click or search events are sent.
        if (model.isVideo) SingleVideoActivity.Companion.showVideo(
            fragment.requireActivity(),
            model
        ) else if (model.isSeason) SeasonActivity.showSeason(
            fragment.requireActivity(),
            model.entityId,
            model.title
        ) else if (model.isSerial) SerialActivity.Companion.showSerial(
            fragment.requireActivity(),
            model
        )
    }
}
