/*
 * Scroll listener that tells the fragment's view model when the user reaches the end of the list.
 */
package ir.ralvevel.app.view.fragment

import androidx.recyclerview.widget.RecyclerView

class HomeFragmentInitViewsClosure(private val fragment: HomeFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // At the bottom, canScrollVertically(1) is false, and dy > 0 limits this to downward
        // scrolls.
        if (!recyclerView.canScrollVertically(1) && dy > 0)
            fragment.viewModel.sendHomeScreenEndListEvent()
    }
}
