/*
 * Makes the search button work in both directions, according to the mode the view model currently
 * holds. In search-ready mode it runs a search, and in clear-ready mode it restores the home lists
 * and switches the mode back.
 */
package ir.ralvevel.app.view.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.viewmodel.HomeViewModel

class HomeFragmentSearchButtonClickAction(private val fragment: HomeFragment) : () -> Unit {
    private val binding get() = fragment.binding
    override fun invoke() {
        // The mode comes from a LiveData value, so it can be null before anything is set, and in
        // that case the click falls through to the empty else branch.
        when (fragment.viewModel.searchButtonMode.value) {
            HomeViewModel.SearchButtonMode.SEARCH_READY -> fragment.searchForTheWord()
            // These steps repeat the clear-search action except for one: the not-found layout is
            // left untouched here.
            HomeViewModel.SearchButtonMode.CLEAR_READY -> {
                binding.searchBox?.searchVideoEditText?.hint =
                    fragment.getString(R.string.home_page_edit_text_hint)
                binding.searchBox?.searchVideoEditText?.text?.clear()
                binding.homeLists.adapter = fragment.homeAdapter
                binding.homeLists.layoutManager = LinearLayoutManager(
                    fragment.requireContext()
                )
                binding.homeLists.show()
                // The mode goes back to search-ready before the page state changes, so the next
                // press triggers a search.
                fragment.viewModel.changeSearchButtonState(HomeViewModel.SearchButtonMode.SEARCH_READY)
                fragment.viewModel.changePageState(HomeViewModel.PageState.VIDEOS)
            }
            else -> {}
        }
    }
}
