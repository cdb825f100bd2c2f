/*
 * Renders search results on the home screen. A non-empty list shows the home list as an
 * RtlGridLayoutManager grid with the fragment's search adapter and adds the films. An empty list
 * hides the home list, shows an error toast and reveals the not-found layout. In both cases the
 * server error layout is hidden, and the TV version hides the banners.
 */
package ir.ralvevel.app.view.fragment

import android.content.res.Configuration
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.view.adapter.SearchedHomeAdapter
import ir.ralvevel.app.view.widget.RtlGridLayoutManager
import ir.ralvevel.app.view.widget.Toaster

class HomeFragmentSearchResultsObserver(private val fragment: HomeFragment) : (List<VideoModel>) -> Unit {
    override fun invoke(films: List<VideoModel>) {
        if (films.isNotEmpty()) {
            //if videos are available to show
            fragment.binding.serverErrorLayout.root.gone()
            if (fragment.isTvVersion) {
                fragment.toggleBannersVisibility(false)
            }
            val orientation = fragment.resources.configuration.orientation
            // Four columns in landscape and two in any other orientation.
            val numberOfColumns = if (orientation == Configuration.ORIENTATION_LANDSCAPE) 4 else 2

            val layoutManager =
                RtlGridLayoutManager(fragment.requireContext(), numberOfColumns)
            fragment.binding.homeLists.layoutManager = layoutManager
            fragment.binding.homeLists.show()
            fragment.binding.searchNotFoundLayout?.root?.gone()
            // The adapter is set before addAll. The safe cast skips adding the films when the
            // adapter is not a SearchedHomeAdapter.
            fragment.binding.homeLists.adapter = fragment.searchedAdapter
            (fragment.binding.homeLists.adapter as? SearchedHomeAdapter)?.addAll(films)
        } else {
            //if no videos are available to show
            if (fragment.isTvVersion) {
                fragment.toggleBannersVisibility(false)
            }
            fragment.binding.homeLists.gone()
            fragment.binding.serverErrorLayout.root.gone()
            Toaster.error(fragment.requireContext(), "نتیجه ای یافت نشد. ")
            fragment.binding.searchNotFoundLayout?.root?.show()
        }
    }

}
