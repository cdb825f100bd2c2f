/*
 * On click, hides the empty state view first, then asks the view model to reload data.
 */
package ir.ralvevel.app.view.activity

import android.view.View

class SerialActivityRetryClickListener(
    val activity: SerialActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.hideEmptyStateView()
        activity.viewModel.reloadData()
    }
}
