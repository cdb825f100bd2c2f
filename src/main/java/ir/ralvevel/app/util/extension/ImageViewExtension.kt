/*
 * Loads images into ImageView through Glide, building each request URL from a hash appended to the
 * files server address. Still images use the api/images path, and GIFs use api/files. The
 * data-binding adapter picks one loader from the layout attributes: circle crop first, then
 * rounded corners, otherwise a plain centre-cropped load. A separate helper maps screen density to
 * an ImageSize tier.
 */
package ir.ralvevel.app.util.extension

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import ir.ralvevel.app.R
import ir.ralvevel.app.util.glide.RoundedCornersTransformations
import ir.ralvevel.app.util.glide.RoundedCornersTransformations.CornerType

/**
 * With requireAll = false, a layout may set any subset of the three attributes. Data binding
 * passes default values for the missing ones, so cornerRadius becomes 0 and no rounding applies.
 */
@BindingAdapter(
    value = ["imageUrl", "circleCrop", "cornerRadius"],
    requireAll = false
)
fun ImageView.bindImageUrl(
    imageUrl: String?,
    circleCrop: Boolean = false,
    cornerRadius: Float,
) {
    // Circle crop wins even when a corner radius is also set. A radius such as 8.7 is cut to 8
    // pixels by toInt.
    if (circleCrop) {
        loadCircleImage(imageUrl)
    } else if (cornerRadius > 0F) {
        loadImageWithRoundedCorners(imageUrl, cornerRadius.toInt())
    } else {
        loadImage(imageUrl, R.drawable.ic_video_placeholder)
    }
}

/**
 * Rounding runs after CenterCrop, so the corners are cut on the already cropped frames.
 */
fun ImageView.loadGif(hash: String?, cornerInPixel: Int) {
    Glide
        .with(context)
        .asGif()
        .load(createFileUrlFromHash(hash))
        .transform(
            CenterCrop(),
            RoundedCornersTransformations(
                context = context,
                cornerInPixel,
                margin = 0,
                cornerType = CornerType.ALL
            )
        )
        .placeholder(R.drawable.ic_image_placeholder)
        .into(this)
}

fun ImageView.loadImage(hash: String?, @DrawableRes placeholder: Int = R.drawable.ic_image_placeholder) {
    Glide
        .with(context)
        .load(createImageUrlFromHash(hash))
        .centerCrop()
        .placeholder(placeholder)
        .into(this)
}

/**
 * FitCenter keeps the whole image inside the view without cropping, and the corners are rounded
 * after that. No placeholder is set, so the view shows its previous content while the image loads.
 */
fun ImageView.loadAdjustable(
    hash: String?,
    cornerInPixel: Int = 0,
) {
    Glide
        .with(context)
        .load(createImageUrlFromHash(hash))
        .transform(
            FitCenter(),
            RoundedCornersTransformations(
                context = context,
                cornerInPixel,
                margin = 0,
                cornerType = CornerType.ALL
            )
        )
        .into(this)
}

fun createImageUrlFromHash(imageHsh: String?): String {
    return "${filesServerUrl()}api/images/$imageHsh"
}

fun createFileUrlFromHash(fileHash: String?): String {
    return "${filesServerUrl()}api/files/$fileHash"
}

/** The image and file server; the system property points the app at another server (a test's). */
fun filesServerUrl(): String = System.getProperty("ralvevel.files.url", "https://podspace.pod.ir/")

/**
 * Returns ACTUAL at once when isPodBoxVersion is set. Otherwise densities up to 2 give MEDIUM,
 * those above 2 up to 3 give LARGE, and higher ones give ACTUAL; for example 2.75 maps to LARGE
 * and 3.5 to ACTUAL.
 */
fun getImageSizeBaseOnDensity(
    context: Context,
): ImageSize {
    val density = context.resources.displayMetrics.density
    return if (isPodBoxVersion)
        return ImageSize.ACTUAL
    else if (density < 1f)
        ImageSize.MEDIUM
    else if (density >= 1f && density < 1.5f)
        ImageSize.MEDIUM
    else if (density == 1.5F)
        ImageSize.MEDIUM
    else if (density > 1.5f && density <= 2f)
        ImageSize.MEDIUM
    else if (density > 2f && density <= 3f)
        ImageSize.LARGE
    else
        ImageSize.ACTUAL
}

/**
 * Uses the same crop-then-round order as loadGif, but for a still image, with a choice of which
 * corners to round and the video placeholder.
 */
fun ImageView.loadImageWithRoundedCorners(
    hash: String?,
    cornerInPixel: Int,
    cornerType: CornerType = CornerType.ALL,
) {
    Glide
        .with(context)
        .load(createImageUrlFromHash(hash))
        .transform(
            CenterCrop(),
            RoundedCornersTransformations(
                context = context,
                cornerInPixel,
                margin = 0,
                cornerType = cornerType
            )
        )
        .placeholder(R.drawable.ic_video_placeholder)
        .into(this)
}

fun ImageView.loadCircleImage(hash: String?, @DrawableRes placeholder: Int = R.drawable.ic_image_placeholder) {
    Glide
        .with(context)
        .load(createImageUrlFromHash(hash))
        .circleCrop()
        .placeholder(placeholder)
        .into(this)
}

/**
 * Loads a circle-cropped avatar that shows the default avatar mipmap while it loads.
 */
fun ImageView.loadAvatar(hash: String?) {
    loadCircleImage(hash, R.mipmap.ic_default_avatar)
}
