// Stand-in for fliptimerview's CountDownClock (a days/hours/minutes/seconds countdown), written from the
// app's callers: fills the app's view_simple_clock layout and counts down once a second with
// android.os.CountDownTimer.
package com.asp.fliptimerviewlibrary

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ir.ralvevel.app.databinding.ViewSimpleClockBinding

class CountDownClock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewSimpleClockBinding.inflate(LayoutInflater.from(context), this, true)
    private var timer: CountDownTimer? = null

    // Counts down from timeToNextEvent milliseconds; a new call replaces the running countdown.
    fun startCountDown(timeToNextEvent: Long) {
        timer?.cancel()
        show(timeToNextEvent)
        timer = object : CountDownTimer(timeToNextEvent, 1000) {
            override fun onTick(millisUntilFinished: Long) = show(millisUntilFinished)

            override fun onFinish() = show(0)
        }.start()
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }

    private fun show(millis: Long) {
        val seconds = millis / 1000
        // two digits of days at most
        val days = (seconds / 86400).coerceAtMost(99)
        set(binding.firstDigitDays, binding.secondDigitDays, days)
        set(binding.firstDigitHours, binding.secondDigitHours, seconds / 3600 % 24)
        set(binding.firstDigitMinute, binding.secondDigitMinute, seconds / 60 % 60)
        set(binding.firstDigitSecond, binding.secondDigitSecond, seconds % 60)
    }

    private fun set(first: CountDownDigit, second: CountDownDigit, value: Long) {
        first.setNewText((value / 10).toString())
        second.setNewText((value % 10).toString())
    }
}
