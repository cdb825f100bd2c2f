/*
 * Holds a span of time split into days, hours, minutes and seconds, gives hours, minutes and
 * seconds as two-digit text for display, and totals the span in seconds or milliseconds; the
 * companion builds one from an end time measured on the system clock.
 */
package ir.ralvevel.domain.model

data class TimerModel(var day: Int, var hour: Long, var minute: Long, var seconds: Long) {
    val isPositive: Boolean
        get() =
            day > 0 || hour > 0L || minute > 0L || seconds > 0L

    val second: String
        get() {
            // A quotient of zero marks a single-digit value, which gets a leading zero: 7 gives
            // "07", while 42 stays "42".
            return if (seconds / 10 == 0L) {
                "0$seconds"
            } else seconds.toString()
        }

    val hour_2: String
        get() {
            return if (hour / 10 == 0L) {
                "0$hour"
            } else hour.toString()
        }

    val minute_2: String
        get() {
            return if (minute / 10 == 0L) {
                "0$minute"
            } else minute.toString()
        }

    fun getTimeSec(): Long {
        // Each unit is scaled to seconds and summed, so 1 day, 2 hours and 3 minutes gives 86400 +
        // 7200 + 180 = 93780.
        return (day * 24 * 60 * 60 + hour * 3600 + minute * 60
                + seconds)
    }

    fun getTimeMilSec(): Long {
        return (day * 24 * 60 * 60 + hour * 3600 + minute * 60
                + seconds) * 1000
    }

    companion object {
        /** The time left from now until [endMillis]; all zero once it has passed. */
        fun until(endMillis: Long): TimerModel {
            val left = maxOf(0L, endMillis - System.currentTimeMillis()) / 1000
            // Worked example: 90061 seconds left gives 1 day, 25 % 24 = 1 hour, 1501 % 60 = 1
            // minute and 1 second.
            return TimerModel((left / 86_400).toInt(), left / 3600 % 24, left / 60 % 60, left % 60)
        }
    }
}
