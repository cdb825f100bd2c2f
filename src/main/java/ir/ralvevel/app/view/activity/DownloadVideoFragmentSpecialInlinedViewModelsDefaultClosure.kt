/*
 * Function object that returns the fragment it was built with on every call.
 */
package ir.ralvevel.app.view.activity

import androidx.fragment.app.Fragment

class DownloadVideoFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
