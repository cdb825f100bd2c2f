// Stand-in for customqrgenerator's QrVectorPixelShape (shape of one dark module), written from the app's
// callers.
package com.github.bririria.customqrgenerator.vector.style

import android.graphics.Path
import android.graphics.RectF
import com.github.bririria.customqrgenerator.style.Neighbors

interface QrVectorPixelShape {
    // the shape in a size x size square
    fun createPath(size: Float, neighbors: Neighbors): Path

    // corner: radius as a part of the side, 0 (square) to .5; a corner touching a dark neighbour stays square
    class RoundCorners(val corner: Float) : QrVectorPixelShape {
        override fun createPath(size: Float, neighbors: Neighbors): Path {
            val r = size * corner.coerceIn(0f, .5f)
            val topLeft = if (neighbors.top || neighbors.left) 0f else r
            val topRight = if (neighbors.top || neighbors.right) 0f else r
            val bottomRight = if (neighbors.bottom || neighbors.right) 0f else r
            val bottomLeft = if (neighbors.bottom || neighbors.left) 0f else r
            val radii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
            return Path().apply { addRoundRect(RectF(0f, 0f, size, size), radii, Path.Direction.CW) }
        }
    }
}
