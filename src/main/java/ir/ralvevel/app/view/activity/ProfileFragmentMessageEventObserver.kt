/*
 * Shows each message event from the profile's view model as a toast over the hosting activity.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.util.messageHandler.MessageEvent

class ProfileFragmentMessageEventObserver(private val fragment: ProfileFragment) : (MessageEvent) -> Unit {
    override fun invoke(message: MessageEvent) {
        message.showToast(fragment.requireActivity())
    }
}
