/*
 * Hides the season screen's empty-state view and asks its view model to reload data when clicked.
 */
package ir.ralvevel.app.view.activity

import android.view.View

class SeasonReloadClickListener(private val activity: SeasonActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.hideEmptyStateView()
        activity.viewModel
            .reloadData()
    }
}
