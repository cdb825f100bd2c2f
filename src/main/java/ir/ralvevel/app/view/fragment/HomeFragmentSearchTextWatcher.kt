/*
 * Text watcher on the search box that turns a searched page back into the video page once new text
 * is typed.
 */
package ir.ralvevel.app.view.fragment

import android.text.Editable
import android.text.TextWatcher

import ir.ralvevel.app.viewmodel.HomeViewModel

class HomeFragmentSearchTextWatcher(private val fragment: HomeFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        // Acts only on non-empty text while the page is SEARCHED, so clearing the box or typing in
        // another state changes nothing.
        if (editable?.isNotEmpty() == true && fragment.viewModel.pageState.value == HomeViewModel.PageState.SEARCHED) {
            fragment.viewModel.changeSearchButtonState(HomeViewModel.SearchButtonMode.SEARCH_READY)
            fragment.viewModel.changePageState(HomeViewModel.PageState.VIDEOS)
        }
    }

}
