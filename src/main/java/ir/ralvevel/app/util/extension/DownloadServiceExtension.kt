package ir.ralvevel.app.util.extension

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/**
 * Hands a command intent to DownloadForegroundService. The service calls startForeground in
 * onCreate, so it is started as a foreground service (a plain start before Android 8).
 */
fun Context.startDownloadService(intent: Intent) {
    ContextCompat.startForegroundService(this, intent)
}
