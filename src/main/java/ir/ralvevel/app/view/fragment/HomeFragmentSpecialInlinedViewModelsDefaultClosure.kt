/*
 * Returns the fragment it was built with, so it can supply that fragment wherever a function
 * returning a Fragment is expected.
 */
package ir.ralvevel.app.view.fragment

import androidx.fragment.app.Fragment

class HomeFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
