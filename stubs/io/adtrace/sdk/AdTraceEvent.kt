// Stand-in for the AdTrace SDK's AdTraceEvent (one analytics event), written from the app's callers.
package io.adtrace.sdk

class AdTraceEvent(val eventToken: String) {
    val parameters: MutableMap<String, String> = LinkedHashMap()

    fun addEventParameter(key: String, value: String) {
        parameters[key] = value
    }

    override fun toString() = "AdTraceEvent($eventToken, $parameters)"
}
