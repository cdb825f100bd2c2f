// Stand-in for fetch2's FetchConfiguration, written from the app's callers.
package com.tonyodev.fetch2

import android.content.Context

class FetchConfiguration private constructor(
    val context: Context,
    val loggingEnabled: Boolean,
    // how many downloads an instance lets run at once
    val downloadConcurrentLimit: Int,
) {
    class Builder(context: Context) {
        private val context: Context = context.applicationContext ?: context
        private var loggingEnabled = false
        private var downloadConcurrentLimit = 1

        fun enableLogging(enabled: Boolean): Builder = apply { loggingEnabled = enabled }

        fun setDownloadConcurrentLimit(limit: Int): Builder = apply { downloadConcurrentLimit = limit }

        fun build() = FetchConfiguration(context, loggingEnabled, downloadConcurrentLimit)
    }
}
