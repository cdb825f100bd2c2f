/*
 * Opens the app's market page, then calls setDontShowDate, the same call the don't-show callback
 * makes.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.util.extension.openAppPageInMarket

class FilmsActivityMarketRateAction(private val activity: FilmsActivity) : () -> Unit {
    override fun invoke() {
        activity.openAppPageInMarket()
        activity.viewModel.setDontShowDate()
    }

}
