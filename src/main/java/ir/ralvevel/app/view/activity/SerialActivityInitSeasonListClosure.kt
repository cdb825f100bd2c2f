/*
 * Handles a picked season: its title is first reported to the view model, then that season's
 * screen opens by id and title.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.model.SeasonModel

class SerialActivityInitSeasonListClosure(
    val activity: SerialActivity
) : (SeasonModel) -> Unit {
    override fun invoke(video: SeasonModel) {
        activity.viewModel.clickOnSeasonDetail(video.title)
        SeasonActivity.showSeason(activity, video.id, video.title)
    }
}
