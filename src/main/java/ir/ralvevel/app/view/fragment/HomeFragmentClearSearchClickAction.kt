/*
 * Returns the home page from search results to its normal video lists. It clears the search box,
 * hides the not-found layout, reattaches the home adapter and then resets the view model's search
 * button and page state.
 */
package ir.ralvevel.app.view.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.viewmodel.HomeViewModel

class HomeFragmentClearSearchClickAction(private val fragment: HomeFragment) : () -> Unit {
    /**
     * The binding is read through the fragment on every access, so each click uses whatever
     * binding the fragment holds at that moment.
     */
    private val binding get() = fragment.binding
    override fun invoke() {
        binding.searchBox?.searchVideoEditText?.hint =
            fragment.getString(R.string.home_page_edit_text_hint)
        binding.searchBox?.searchVideoEditText?.text?.clear()
        binding.searchNotFoundLayout?.root?.gone()
        // The home adapter and a fresh vertical layout manager are both set again here, which
        // replaces any adapter or layout that search results put in place.
        binding.homeLists.adapter = fragment.homeAdapter
        binding.homeLists.layoutManager =
            LinearLayoutManager(fragment.requireContext())
        binding.homeLists.show()
        // The button goes back to search-ready so that its next press runs a search rather than a
        // clear.
        fragment.viewModel.changeSearchButtonState(HomeViewModel.SearchButtonMode.SEARCH_READY)
        fragment.viewModel.changePageState(HomeViewModel.PageState.VIDEOS)
    }
}
