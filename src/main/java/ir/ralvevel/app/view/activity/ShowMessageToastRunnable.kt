/*
 * When run, shows the stored message event as a toast on the video screen, with its flag set to
 * true.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.util.messageHandler.MessageEvent

class ShowMessageToastRunnable(private val event: MessageEvent, private val activity: SingleVideoActivity) : Runnable {
    override fun run() {
        event.showToast(activity, true)
    }
}
