// Stand-in for the AdTrace SDK's AdTrace (analytics), written from the app's callers. Sends nothing:
// it keeps what it is given in memory (the config, the push token, the last events) and logs it.
package io.adtrace.sdk

import android.content.Context
import android.util.Log

object AdTrace {
    private const val TAG = "AdTrace"
    private const val KEPT_EVENTS = 100

    var config: AdTraceConfig? = null
        private set
    var pushToken: String? = null
        private set
    var resumed = false
        private set
    private val events = ArrayDeque<AdTraceEvent>()

    // the last events tracked, oldest first
    val trackedEvents: List<AdTraceEvent>
        get() = synchronized(events) { events.toList() }

    fun onCreate(config: AdTraceConfig) {
        this.config = config
        Log.d(TAG, "onCreate $config")
    }

    fun onResume() {
        resumed = true
        Log.d(TAG, "onResume")
    }

    fun onPause() {
        resumed = false
        Log.d(TAG, "onPause")
    }

    fun trackEvent(event: AdTraceEvent) {
        synchronized(events) {
            if (events.size == KEPT_EVENTS) events.removeFirst()
            events.addLast(event)
        }
        Log.d(TAG, "trackEvent $event")
    }

    fun setPushToken(token: String, context: Context) {
        pushToken = token
        Log.d(TAG, "setPushToken $token")
    }
}
