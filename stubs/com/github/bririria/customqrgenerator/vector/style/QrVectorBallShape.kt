// Stand-in for customqrgenerator's QrVectorBallShape (the 3x3 centre of a finder pattern), written from the
// app's callers.
package com.github.bririria.customqrgenerator.vector.style

import android.graphics.Path
import com.github.bririria.customqrgenerator.style.Neighbors

interface QrVectorBallShape {
    // the shape in a size x size square
    fun createPath(size: Float, neighbors: Neighbors): Path

    // corner: radius as a part of the side, 0 (square) to .5 (circle)
    class RoundCorners(val corner: Float) : QrVectorBallShape {
        override fun createPath(size: Float, neighbors: Neighbors): Path {
            val r = size * corner.coerceIn(0f, .5f)
            return Path().apply { addRoundRect(0f, 0f, size, size, r, r, Path.Direction.CW) }
        }
    }
}
