// Stand-in for customqrgenerator's QrCodeDrawable, written from the app's callers: a Drawable of a real QR
// code. ZXing encodes the data; the modules are drawn with the options' shapes and colours: the three
// finder patterns as frame and ball, alignment patterns with DefaultVersionFrame, the rest pixel by pixel.
package com.github.bririria.customqrgenerator.vector

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.github.bririria.customqrgenerator.QrData
import com.github.bririria.customqrgenerator.style.Neighbors
import com.github.bririria.customqrgenerator.vector.style.QrVectorColor
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class QrCodeDrawable(data: QrData, private val options: QrVectorOptions) : Drawable() {

    /**
     * The error correction level is fixed at M and the character set at UTF-8 here, whereas the
     * library takes the error correction level from the options.
     */
    private val code = Encoder.encode(
        data.encode(), ErrorCorrectionLevel.M, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")
    )
    private val size = code.matrix.width
    private val alignments = code.version.alignmentPatternCenters.let { centers ->
        centers.flatMap { x -> centers.map { y -> x to y } }.filterNot { (x, y) -> nearFinder(x, y) }
    }
    private var drawAlpha = 255
    private var filter: ColorFilter? = null

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        options.background.drawable?.let {
            it.bounds = bounds
            it.draw(canvas)
        }
        val cell = min(bounds.width(), bounds.height()) * (1 - options.padding) / size
        canvas.save()
        canvas.translate(bounds.exactCenterX() - cell * size / 2, bounds.exactCenterY() - cell * size / 2)
        val dark = paint(options.colors.dark)
        val ball = paint(options.colors.ball)
        val frame = paint(options.colors.frame)
        for (y in 0 until size) for (x in 0 until size) {
            if (!isDark(x, y) || inFinder(x, y) || inAlignmentRing(x, y)) continue
            val neighbors = Neighbors(isDark(x, y - 1), isDark(x, y + 1), isDark(x - 1, y), isDark(x + 1, y))
            canvas.drawAt(options.shapes.darkPixel.createPath(cell, neighbors), x, y, cell, dark)
        }
        for ((x, y) in listOf(0 to 0, size - 7 to 0, 0 to size - 7)) {
            canvas.drawAt(options.shapes.frame.createPath(cell * 7, Neighbors()), x, y, cell, frame)
            canvas.drawAt(options.shapes.ball.createPath(cell * 3, Neighbors()), x + 2, y + 2, cell, ball)
        }
        for ((x, y) in alignments) {
            canvas.drawAt(DefaultVersionFrame.createPath(cell * 5, Neighbors()), x - 2, y - 2, cell, frame)
        }
        canvas.restore()
    }

    private fun Canvas.drawAt(path: Path, x: Int, y: Int, cell: Float, paint: Paint) {
        path.offset(x * cell, y * cell)
        drawPath(path, paint)
    }

    private fun paint(color: QrVectorColor) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        when (color) {
            is QrVectorColor.Solid -> {
                this.color = color.color
                alpha = Color.alpha(color.color) * drawAlpha / 255
            }
        }
        colorFilter = filter
    }

    private fun isDark(x: Int, y: Int) = x in 0 until size && y in 0 until size && code.matrix.get(x, y).toInt() == 1

    private fun inFinder(x: Int, y: Int) = (x < 7 || x >= size - 7) && y < 7 || x < 7 && y >= size - 7

    // the finder patterns and the separators around them
    private fun nearFinder(x: Int, y: Int) = (x < 9 || x > size - 10) && y < 9 || x < 9 && y > size - 10

    private fun inAlignmentRing(x: Int, y: Int) = alignments.any { (cx, cy) -> max(abs(x - cx), abs(y - cy)) == 2 }

    override fun setAlpha(alpha: Int) {
        drawAlpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        filter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
