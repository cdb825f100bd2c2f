package ir.ralvevel.app.view.activity


import ir.ralvevel.app.util.messageHandler.MessageEvent


/**
 * Runnable shared by several callers; [classId] selects which task runs.
 */
public class MainActivityMessageToastRunnable(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val classId: Int
) : Runnable {

    override fun run() {
        when (classId) {
            0 -> {
                val messageEvent = target as MessageEvent
                val mainActivity = argument as MainActivity
                messageEvent.showToast(mainActivity)
            }
            // Other ids named androidx's private GNSS status transport, which no caller here uses.
            else -> {}
        }
    }
}
