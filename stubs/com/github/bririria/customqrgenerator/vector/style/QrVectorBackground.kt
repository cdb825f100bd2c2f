// Stand-in for customqrgenerator's QrVectorBackground (what is drawn behind the code), written from the
// app's callers.
package com.github.bririria.customqrgenerator.vector.style

import android.graphics.drawable.Drawable

class QrVectorBackground(val drawable: Drawable?)
