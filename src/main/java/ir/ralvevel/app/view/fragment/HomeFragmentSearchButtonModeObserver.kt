/*
 * Sets the search box icons to match the view model's search button mode; null or any other mode
 * leaves the views unchanged.
 */
package ir.ralvevel.app.view.fragment

import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.viewmodel.HomeViewModel

class HomeFragmentSearchButtonModeObserver(val fragment: HomeFragment) : (HomeViewModel.SearchButtonMode?) -> Unit {
    override fun invoke(it: HomeViewModel.SearchButtonMode?) {
        when (it) {
            // While clearing is ready, the search icon shows its disabled image and stops taking
            // clicks, and the clear icon is always shown.
            HomeViewModel.SearchButtonMode.CLEAR_READY -> {
                fragment.binding.searchBox.searchVideoIcon.setImageResource(R.drawable.ic_search_disable)
                fragment.binding.searchBox.searchVideoIcon.isClickable = false
                fragment.binding.searchBox.clearTextIcon.show()
            }

            HomeViewModel.SearchButtonMode.SEARCH_READY -> {
                fragment.binding.searchBox.searchVideoIcon.setImageResource(R.drawable.ic_search)
                fragment.binding.searchBox.searchVideoIcon.isClickable = true
                // In search mode the clear icon shows only when the edit text holds text, so an
                // empty or null field hides it.
                if(fragment.binding.searchBox.searchVideoEditText.text.isNullOrEmpty()) {
                    fragment.binding.searchBox.clearTextIcon.gone()
                } else {
                    fragment.binding.searchBox.clearTextIcon.show()
                }
            }

            else -> {}
        }
    }
}
