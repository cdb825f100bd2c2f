/*
 * Shows each error event it receives as a toast on the fragment's host activity; requireActivity
 * throws if the fragment is detached.
 */
package ir.ralvevel.app.view.fragment

import ir.ralvevel.app.util.messageHandler.ErrorEvent

class HomeFragmentErrorToastObserver(private val fragment: HomeFragment) : (ErrorEvent) -> Unit {

    override fun invoke(it: ErrorEvent) {
        it.showToast(
            fragment.requireActivity()
        )
    }

}
