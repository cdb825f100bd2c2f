/*
 * Maps the latest empty-state cause to one of the activity's empty-state views, and consults it
 * only while the view model reports no loaded data.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.model.EmptyStateCause

class SerialActivityEmptyStateObserver(
    private val activity: SerialActivity
) : (EmptyStateCause?) -> Unit {

    override fun invoke(cause: EmptyStateCause?) {
        // Once data is loaded, the empty state is always hidden, whatever cause arrives.
        if (!activity.viewModel.isDataLoaded()) {
            // A null cause goes to the else branch and shows the no-server view.
            when (cause) {
                EmptyStateCause.Internet -> activity.showNoConnectionView()
                EmptyStateCause.Data -> activity.showNoDataView()
                EmptyStateCause.None -> activity.hideEmptyStateView()
                else -> activity.showNoServerView()
            }
        } else {
            activity.hideEmptyStateView()
        }
    }
}
