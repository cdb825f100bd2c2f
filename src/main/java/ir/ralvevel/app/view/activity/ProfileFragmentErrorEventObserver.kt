/*
 * Shows each error event from the profile's view model as a toast over the hosting activity.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.util.messageHandler.ErrorEvent

class ProfileFragmentErrorEventObserver(private val fragment: ProfileFragment) : (ErrorEvent) -> Unit {
    override fun invoke(error: ErrorEvent) {
        error.showToast(fragment.requireActivity())
    }
}
