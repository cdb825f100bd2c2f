// Stand-in for the AdTrace SDK's AdTraceConfig (analytics settings), written from the app's callers.
package io.adtrace.sdk

import android.content.Context

class AdTraceConfig(val context: Context, val appToken: String, val environment: String) {
    var appSecret: List<Long> = emptyList()
        private set
    var eventBufferingEnabled = false
        private set
    var playStoreKidsAppEnabled = false
        private set

    fun setAppSecret(secretId: Long, info1: Long, info2: Long, info3: Long, info4: Long) {
        appSecret = listOf(secretId, info1, info2, info3, info4)
    }

    fun setEventBufferingEnabled(enabled: Boolean) {
        eventBufferingEnabled = enabled
    }

    fun setPlayStoreKidsAppEnabled(enabled: Boolean) {
        playStoreKidsAppEnabled = enabled
    }

    override fun toString() = "AdTraceConfig(appToken=$appToken, environment=$environment, " +
        "eventBuffering=$eventBufferingEnabled, playStoreKidsApp=$playStoreKidsAppEnabled)"
}
