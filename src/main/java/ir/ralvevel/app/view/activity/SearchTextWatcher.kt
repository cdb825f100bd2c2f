/*
 * Switches the search screen's button between voice and search modes as the query text changes, by
 * writing the mode into the activity's view model.
 */
package ir.ralvevel.app.view.activity

import android.text.Editable
import android.text.TextWatcher
import ir.ralvevel.app.viewmodel.SearchViewModel

class SearchTextWatcher(private val activity: SearchActivity) : TextWatcher {


    /**
     * Only onTextChanged reacts; the other two callbacks do nothing.
     */
    override fun afterTextChanged(p0: Editable?) {}

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    // An empty query offers voice search, otherwise the search button
    override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
        if (s.isNullOrEmpty()) activity.viewModel
            .searchButtonMode
            .value = SearchViewModel.SearchButtonMode.VOICE_READY
        else activity.viewModel
            .searchButtonMode
            .value = SearchViewModel.SearchButtonMode.SEARCH_READY
    }
}
