/*
 * Banner action callback that takes a Uri and has no effect.
 */
package ir.ralvevel.app.view.fragment

import android.net.Uri

object HomeFragmentHandleBannerActionClosure : (Uri) -> Unit {
    override fun invoke(it: Uri) {
        // intentionally does nothing
    }
}
