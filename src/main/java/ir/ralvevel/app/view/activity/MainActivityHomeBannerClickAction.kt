/*
 * Callable click handler that reports the banner's title to the view model, then lets MainActivity
 * act on that banner.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.model.HomeModel

class MainActivityHomeBannerClickAction(private val activity: MainActivity): (HomeModel) -> Unit {
    override fun invoke(it: HomeModel) {
      activity.viewModel.sendClickOnHomeBanner(it.title)
      activity.handleBannerAction(it)
    }
}
