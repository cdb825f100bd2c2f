// Stand-in for fliptimerview's CountDownDigit (one digit of the countdown clock), written from the app's
// callers: shows its digit on the four halves of the app's view_countdown_clock_digit layout, without
// the flip animation.
package com.asp.fliptimerviewlibrary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ir.ralvevel.app.databinding.ViewCountdownClockDigitBinding

class CountDownDigit @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCountdownClockDigitBinding.inflate(LayoutInflater.from(context), this, true)

    fun setNewText(text: String) {
        binding.frontUpperText.text = text
        binding.frontLowerText.text = text
        binding.backUpperText.text = text
        binding.backLowerText.text = text
    }
}
