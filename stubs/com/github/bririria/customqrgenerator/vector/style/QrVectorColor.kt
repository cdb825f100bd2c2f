// Stand-in for customqrgenerator's QrVectorColor (how a part of the code is painted), written from the
// app's callers.
package com.github.bririria.customqrgenerator.vector.style

import androidx.annotation.ColorInt

sealed interface QrVectorColor {
    class Solid(@ColorInt val color: Int) : QrVectorColor
}
