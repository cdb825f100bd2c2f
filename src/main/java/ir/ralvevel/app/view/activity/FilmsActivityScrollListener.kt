/*
 * Endless-scroll listener for the films grid. Each onLoadMore the base class fires calls
 * getAllFilms with an empty string.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.util.EndlessRecyclerViewScrollListener
import ir.ralvevel.app.view.widget.RtlGridLayoutManager

class FilmsActivityScrollListener(layoutManager: RtlGridLayoutManager, private val activity: FilmsActivity) :
    EndlessRecyclerViewScrollListener(layoutManager) {
    override fun onLoadMore() {
        activity.viewModel.getAllFilms("")
    }

}
