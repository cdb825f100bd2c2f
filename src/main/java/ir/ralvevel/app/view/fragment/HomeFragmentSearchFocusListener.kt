/*
 * Opens the soft keyboard for the search edit text when the watched view gains focus; losing focus
 * does nothing.
 */
package ir.ralvevel.app.view.fragment

import android.view.View
import ir.ralvevel.app.util.showSoftKey

class HomeFragmentSearchFocusListener(private val fragment: HomeFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.binding.searchBox.searchVideoEditText.showSoftKey(
                fragment.requireActivity()
            )
        }
    }

}
