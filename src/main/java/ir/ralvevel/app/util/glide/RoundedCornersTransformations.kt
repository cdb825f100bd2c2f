/*
 * Glide bitmap transformation: transform paints the source through a bitmap shader into a rounded
 * rectangle path, inset by margin, on a pooled ARGB_8888 bitmap the size of the source, so
 * outWidth and outHeight do not change the result. Glide tells instances apart by
 * updateDiskCacheKey, equals and hashCode, which all depend on radius, margin and cornerType.
 */
package ir.ralvevel.app.util.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Rounds the corners named by cornerType with radius pixels; margin pixels on every side are left
 * transparent.
 */
class RoundedCornersTransformations(
    context: Context,
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType
) : BitmapTransformation() {

    enum class CornerType {
        ALL,
        RIGHT
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // With alpha, everything outside the path, margin included, stays transparent.
        bitmap.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = radius.toFloat()
        // Pairs of radii for top-left, top-right, bottom-right and bottom-left.
        val radii = when (cornerType) {
            CornerType.ALL -> floatArrayOf(r, r, r, r, r, r, r, r)
            // With radius 8 this gives 0,0,8,8,8,8,0,0: square on the left, rounded top-right and
            // bottom-right.
            CornerType.RIGHT -> floatArrayOf(0F, 0F, r, r, r, r, 0F, 0F)
        }
        val path = Path()
        // A 100 by 60 source with margin 4 gives the rectangle from (4,4) to (96,56).
        path.addRoundRect(
            RectF(margin.toFloat(), margin.toFloat(), (width - margin).toFloat(), (height - margin).toFloat()),
            radii,
            Path.Direction.CW
        )
        val canvas = Canvas(bitmap)
        canvas.drawPath(path, paint)
        canvas.setBitmap(null)
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Every field is in the key, so changing any of them gives a separate disk cache entry.
        messageDigest.update("$ID(radius=$radius, margin=$margin, cornerType=$cornerType)".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransformations && other.radius == radius && other.margin == margin &&
            other.cornerType == cornerType

    /**
     * Built from the same fields equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int = ((ID.hashCode() * 31 + radius) * 31 + margin) * 31 + cornerType.ordinal

    companion object {
        private const val ID = "ir.ralvevel.app.util.glide.RoundedCornersTransformations"
    }
}
