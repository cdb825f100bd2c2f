// Stand-in for customqrgenerator's QrVectorColors, written from the app's callers: the colours of the
// dark modules, the finder balls and the finder frames.
package com.github.bririria.customqrgenerator.vector.style

class QrVectorColors(val dark: QrVectorColor, val ball: QrVectorColor, val frame: QrVectorColor)
