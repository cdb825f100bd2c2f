/*
 * Wraps the orhanobut logger in a singleton with one Android adapter tagged Ralvevel, without
 * thread info and with a method offset of 7. Only i reaches that library, and e(exception) turns
 * the exception into stack-trace text for e(String).
 */
package ir.selsatec.logger

import android.util.Log
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.PrettyFormatStrategy

object Logger {

    /**
     * Runs once, on first access to Logger, before any message is handled.
     */
    init {
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false)
            .methodOffset(7)
            .tag("Ralvevel")
            .build()
        com.orhanobut.logger.Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
    }
    fun e(exception: Exception) {
        val stackTrace = Log.getStackTraceString(exception)
        e(stackTrace)
    }

    fun i(message: String) {
        com.orhanobut.logger.Logger.i(message)
    }

    // Debug, error, verbose and warning output is intentionally discarded.
    fun d(message: String) {
    }

    fun d(tag: String, message: String) {
    }

    fun e(message: String) {
    }
    fun v(message: String) {
    }
    fun w(message: String) {
    }
}
