package ir.ralvevel.app.view.activity

import androidx.core.location.LocationManagerCompat

import ir.ralvevel.app.util.messageHandler.MessageEvent

import java.util.concurrent.Executor

/**
 * Runnable shared by several callers; [classId] selects which task runs.
 */
public class MainActivityExternalSyntheticLambda20(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val classId: Int
) : Runnable {

    /**
     * Any classId other than 0 treats target as a GNSS status transport and argument as an
     * Executor.
     */
    override fun run() {
        when (classId) {
            0 -> {
                val messageEvent = target as MessageEvent
                val mainActivity = argument as MainActivity
                messageEvent.showToast(mainActivity)
            }
            else -> {
                val transport = target as LocationManagerCompat.PreRGnssStatusTransport
                val executor = argument as Executor
                // Only notify if the transport is still bound to this executor
                if (transport.mExecutor === executor) {
                    transport.mCallback.onStarted()
                }
            }
        }
    }
}
