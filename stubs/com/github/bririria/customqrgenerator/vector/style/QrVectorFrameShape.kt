// Stand-in for customqrgenerator's QrVectorFrameShape (the ring of a finder pattern, one module wide),
// written from the app's callers.
package com.github.bririria.customqrgenerator.vector.style

import android.graphics.Path
import com.github.bririria.customqrgenerator.style.Neighbors

interface QrVectorFrameShape {
    // the ring in a size x size square
    fun createPath(size: Float, neighbors: Neighbors): Path

    // corner: outer radius as a part of the side, 0 (square) to .5 (circle); a 7-module ring
    class RoundCorners(val corner: Float) : QrVectorFrameShape {
        override fun createPath(size: Float, neighbors: Neighbors): Path {
            val r = size * corner.coerceIn(0f, .5f)
            val width = size / 7f
            val inner = (r - width).coerceAtLeast(0f)
            return Path().apply {
                addRoundRect(0f, 0f, size, size, r, r, Path.Direction.CW)
                addRoundRect(width, width, size - width, size - width, inner, inner, Path.Direction.CCW)
            }
        }
    }
}
