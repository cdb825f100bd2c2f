// Stand-in for fliptimerview's AlignedTextView (the text of one half of a clock digit), written from the
// app's callers: a plain TextView.
package com.asp.fliptimerviewlibrary

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class AlignedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr)
