package ir.ralvevel.app.util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore whenever the last row of the grid is in view after a scroll or a layout; the
 * callers' view models drop a request while one is in flight or after the last page.
 */
abstract class EndlessRecyclerViewScrollListener(private val layoutManager: GridLayoutManager) :
    RecyclerView.OnScrollListener() {

    abstract fun onLoadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        if (totalItemCount > 0 &&
            layoutManager.findLastVisibleItemPosition() + layoutManager.spanCount >= totalItemCount
        ) onLoadMore()
    }
}
