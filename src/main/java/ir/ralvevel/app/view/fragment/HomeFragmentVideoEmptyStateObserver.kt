/*
 * Reacts to the cause of an empty video result. A data or server failure shows the error layout
 * and hides the banners. A lost connection opens the offline dialog, which offers either downloads
 * or a reload.
 */
package ir.ralvevel.app.view.fragment

import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.model.EmptyStateCause
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.setMargins
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.view.activity.DownloadVideoActivity
import ir.ralvevel.app.view.dialog.DialogManager

class HomeFragmentVideoEmptyStateObserver(private val fragment: HomeFragment) :
    (EmptyStateCause?) -> Unit {
    override fun invoke(videoEmptyState: EmptyStateCause?) {
        Logger.d("videoEmptyState", "videoEmptyState is : $videoEmptyState")
        // A null cause, or any other cause, falls to the else branch and does nothing.
        when (videoEmptyState) {
            EmptyStateCause.Data, EmptyStateCause.Server -> {
                /*Error handling*/
                fragment.binding.serverErrorLayout?.root?.show()
                // Moves focus navigation from the search box and subscribe button to the retry
                // button, because the home list is not available.
                fragment.binding.searchBox.searchVideoEditText.nextFocusDownId =
                    fragment.binding.serverErrorLayout.tryAgainButton.id
                fragment.binding.btnBuySubscription?.nextFocusDownId =
                    fragment.binding.serverErrorLayout.tryAgainButton.id
                fragment.binding.searchNotFoundLayout?.root?.gone()
                fragment.binding.bannersList.gone()
                // The error layout uses the large top margin, while the home groups observer sets
                // the tiny one.
                fragment.binding.searchBox.root.setMargins(
                    topMarginPx = fragment.resources.getDimension(R.dimen.margin_padding_large).toInt()
                )
                fragment.binding.btnBuySubscription?.setMargins(
                    topMarginPx = fragment.resources.getDimension(R.dimen.margin_padding_large).toInt()
                )


            }
            // The first callback opens the download screen in offline mode, and the second retries
            // loading the home data.
            EmptyStateCause.Internet -> {
                DialogManager.showOfflineDialog(
                    fragment.requireActivity(),
                    { DownloadVideoActivity.showDownloadActivity(fragment.requireActivity(), DownloadVideoActivity.State.OFFLINE_MODE) },
                    { fragment.viewModel.loadHomeData() }
                )
            }
            else -> Unit
        }
    }
}
