// Stand-in for whynotimagecarousel's ImageCarousel, written from the app's callers: a plain FrameLayout
// showing the image of the current slide (loaded with Glide) and passing clicks on it to the listener.
package org.imaginativeworld.whynotimagecarousel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

class ImageCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private var items: List<CarouselItem>? = null
    private var carouselListener: CarouselListener? = null

    // the slides, null when there are none
    val data: List<CarouselItem>?
        get() = items

    // index of the slide shown
    var currentPosition: Int = 0
        private set

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnClickListener {
            items?.let { carouselListener?.onClick(currentPosition, it[currentPosition]) }
        }
        setOnLongClickListener {
            val shown = items ?: return@setOnLongClickListener false
            carouselListener?.onLongClick(currentPosition, shown[currentPosition])
            true
        }
    }

    fun setData(data: List<CarouselItem>) {
        items = data.toList().ifEmpty { null }
        currentPosition = 0
        val url = items?.get(0)?.imageUrl
        if (url == null) {
            Glide.with(imageView).clear(imageView)
        } else {
            Glide.with(imageView).load(url).into(imageView)
        }
    }

    fun setCarouselListener(listener: CarouselListener?) {
        carouselListener = listener
    }
}
