// Stand-in for customqrgenerator's QrVectorOptions (how a QR code is drawn), written from the app's callers.
package com.github.bririria.customqrgenerator.vector

import android.graphics.Color
import com.github.bririria.customqrgenerator.vector.style.QrVectorBackground
import com.github.bririria.customqrgenerator.vector.style.QrVectorBallShape
import com.github.bririria.customqrgenerator.vector.style.QrVectorColor
import com.github.bririria.customqrgenerator.vector.style.QrVectorColors
import com.github.bririria.customqrgenerator.vector.style.QrVectorFrameShape
import com.github.bririria.customqrgenerator.vector.style.QrVectorPixelShape
import com.github.bririria.customqrgenerator.vector.style.QrVectorShapes

class QrVectorOptions private constructor(
    // the part of the side left empty around the code, half on each side
    val padding: Float,
    val background: QrVectorBackground,
    val colors: QrVectorColors,
    val shapes: QrVectorShapes,
) {
    /**
     * This builder has no setting for the error correction level, unlike the library's builder,
     * which offers one.
     */
    class Builder {
        private var padding = 0f
        private var background = QrVectorBackground(null)
        private var colors = QrVectorColors(
            QrVectorColor.Solid(Color.BLACK), QrVectorColor.Solid(Color.BLACK), QrVectorColor.Solid(Color.BLACK)
        )
        private var shapes = QrVectorShapes(
            QrVectorPixelShape.RoundCorners(0f), QrVectorBallShape.RoundCorners(0f), QrVectorFrameShape.RoundCorners(0f)
        )

        fun setPadding(padding: Float) = apply { this.padding = padding }

        fun setBackground(background: QrVectorBackground) = apply { this.background = background }

        fun setColors(colors: QrVectorColors) = apply { this.colors = colors }

        fun setShapes(shapes: QrVectorShapes) = apply { this.shapes = shapes }

        fun build() = QrVectorOptions(padding, background, colors, shapes)
    }
}
