/*
 * Runs the fragment's search when Enter is released and reports the event as handled.
 */
package ir.ralvevel.app.view.fragment

import android.view.KeyEvent
import android.view.View

class HomeFragmentSearchEnterKeyListener(private val fragment: HomeFragment) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Key-down and every other key return false, so default handling continues.
        return if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
            fragment.searchForTheWord()
            true

        } else {
            false
        }

    }

}
