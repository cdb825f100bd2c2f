/*
 * Square icon button built from a layout. Each constructor inflates it, reads the icon and size
 * attributes when given, then applies them through initialView. The size is set by resizing the
 * ShadowLayout iconParent to one of four dimension resources. setButtonSize and setIcon return the
 * button so that calls can be chained.
 */
package ir.ralvevel.app.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView

import com.gigamole.library.ShadowLayout

import ir.ralvevel.app.R

class ImageButton : FrameLayout {

    /**
     * Drawable from the first styled attribute; stays 0 when no attributes are given.
     */
    @DrawableRes
    var icon: Int = 0
    var buttonSize: ButtonSize = ButtonSize.NORMAL

    constructor(context: Context) : super(context) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        inflate(getContext(), R.layout.widget_image_button, this)

        initialView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        inflate(getContext(), R.layout.widget_image_button, this)
        // Read before initialView, so the values it applies come from XML rather than the
        // defaults.
        attrs?.let { handleAttribute(it) }

        initialView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        inflate(getContext(), R.layout.widget_image_button, this)
        attrs?.let { handleAttribute(it) }

        initialView()
    }



    fun getImageView(): ImageView = findViewById<AppCompatImageView>(R.id.buttonImage)

    fun handleAttribute(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.ImageButton).let { typedArray ->
            icon = typedArray.getResourceId(0, 0)

            // Indices 0 and 1 follow the attribute order in R.styleable.ImageButton. The size is
            // an ordinal whose default 1 is NORMAL, and a value of 4 or more throws.
            buttonSize = ButtonSize.values()[typedArray.getInt(1, 1)]
            typedArray.recycle()
        }
    }

    fun initialView() {
        findViewById<AppCompatImageView>(R.id.buttonImage).setImageResource(icon)
        setButtonSize(buttonSize)
    }


    fun setButtonSize(size: ButtonSize): ImageButton {
        val finalSize: Int = when (size) {
            ButtonSize.BIG -> resources.getDimensionPixelSize(R.dimen.image_button_big_size)
            ButtonSize.SMALL -> resources.getDimensionPixelSize(R.dimen.image_button_small_size)
            ButtonSize.MAIN_MENU -> resources.getDimensionPixelSize(R.dimen.image_button_main_menu_size)
            else -> resources.getDimensionPixelSize(R.dimen.image_button_size)
        }
        findViewById<ShadowLayout>(R.id.iconParent).layoutParams.height = finalSize
        findViewById<ShadowLayout>(R.id.iconParent).layoutParams.width = finalSize

        // The layout params were changed in place, so a new layout pass is needed for them to take
        // effect.
        requestLayout()
        return this
    }

    fun setIcon(@DrawableRes resourceId: Int): ImageButton {
        findViewById<AppCompatImageView>(R.id.buttonImage).setImageResource(resourceId)
        return this
    }
}
