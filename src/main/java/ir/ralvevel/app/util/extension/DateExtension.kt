package ir.ralvevel.app.util.extension

import android.content.Context
import ir.ralvevel.app.R

/** A time span in seconds as the largest whole unit: days, else hours, else minutes. */
fun Context.relativeDateSubscription(seconds: Long): String = when {
    seconds >= 86400 -> getString(R.string.time_days, (seconds / 86400).toInt())
    seconds >= 3600 -> getString(R.string.time_hours, (seconds / 3600).toInt())
    else -> getString(R.string.time_minutes, (seconds / 60).toInt())
}
