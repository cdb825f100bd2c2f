// Stand-in for ShadowLayout (com.gigamole.library), written from the app's callers: a plain FrameLayout.
package com.gigamole.library

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
