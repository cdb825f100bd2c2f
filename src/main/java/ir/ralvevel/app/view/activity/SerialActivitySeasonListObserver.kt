/*
 * Hands each non-null season list to the season RecyclerView's SerialAdapter and refreshes the
 * season count label.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.R
import ir.ralvevel.app.model.SeasonModel
import ir.ralvevel.app.view.adapter.SerialAdapter

class SerialActivitySeasonListObserver(
    private val activity: SerialActivity
) : (List<SeasonModel>?) -> Unit {

    override fun invoke(list: List<SeasonModel>?) {
        if (list == null) return
        // With no adapter set, both the addAll and the count update are skipped.
        activity.binding.seasonList.adapter?.let { adapter ->
            (adapter as SerialAdapter).addAll(list)
            // The count uses only this emission's size, e.g. three seasons give the label followed
            // by "3".
            activity.binding.serialCountTextView.text =
                activity.resources.getString(R.string.serial_page_season_count) + list.size
        }
    }
}
