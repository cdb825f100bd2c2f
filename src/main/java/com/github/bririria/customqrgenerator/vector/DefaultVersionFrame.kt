/*
 * Builds a square ring path from four edge bands for a frame shape and ignores neighbors.
 */
package com.github.bririria.customqrgenerator.vector

import android.graphics.Path

import com.github.bririria.customqrgenerator.style.Neighbors
import com.github.bririria.customqrgenerator.vector.style.QrVectorFrameShape

internal object DefaultVersionFrame : QrVectorFrameShape{
    override fun createPath(size: Float, neighbors: Neighbors): Path {
        return Path().apply {
            // Each band is one fifth of size thick. For size 10, s is 2, which leaves a 6 by 6
            // hollow center. The corners overlap, but all bands are clockwise, so they fill as one
            // shape.
            val s = size / 5f
            addRect(0f, 0f, size, s, Path.Direction.CW)
            addRect(0f, 0f, s, size, Path.Direction.CW)
            addRect(size - s, 0f, size, size, Path.Direction.CW)
            addRect(0f, size - s, size, size, Path.Direction.CW)
        }
    }
}
