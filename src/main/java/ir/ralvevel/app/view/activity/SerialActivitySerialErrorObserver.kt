/*
 * Passes every ErrorEvent to its showToast with SerialActivity, just as comment errors are
 * handled.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.util.messageHandler.ErrorEvent

class SerialActivitySerialErrorObserver(
    private val activity: SerialActivity
) : (ErrorEvent) -> Unit {

    override fun invoke(errorEvent: ErrorEvent) {
        errorEvent.showToast(activity)
    }
}
