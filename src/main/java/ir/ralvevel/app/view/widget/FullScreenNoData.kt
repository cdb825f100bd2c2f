/*
 * Full-screen empty state with an icon, a title, an action button and a back button, inflated in
 * the init block that every constructor runs. Clicks are wired once and forward to the two
 * listener fields. Because of that, setData can later swap the listeners and the text without
 * rebinding any view.
 */
package ir.ralvevel.app.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView

import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.setRalvevelClickListener

class FullScreenNoData : FrameLayout {
    var buttonClickListener: OnClickListener? = null
    var backClickListener: OnClickListener? = null

    /**
     * A null context fails here with a NullPointerException from !!.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    )

    init {
        // Enabled before inflating so that vector drawables in the layout load from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        inflate(getContext(), R.layout.widget_no_data_fullscreen, this)

        initialView()
    }

    fun initialView() {
        // The listener fields are read at click time, so a null field makes the click do nothing.
        findViewById<TextView>(R.id.btnNoDataAction).setRalvevelClickListener { buttonClickListener?.onClick(findViewById(R.id.btnNoDataAction)) }
        // btnBack must be this package's ImageButton widget, or the typed lookup fails with a cast
        // error.
        findViewById<ImageButton>(R.id.btnBack).setRalvevelClickListener { backClickListener?.onClick(findViewById(R.id.btnBack)) }
    }

    fun setData(
        @DrawableRes
        icon: Int,
        @StringRes
        title: Int,
        @StringRes
        buttonText: Int,
        buttonClickListener: OnClickListener?,
        backClickListener: OnClickListener?,
        actionVisibility: Boolean = true,
    ) {
        findViewById<AppCompatImageView>(R.id.imgBackground).visibility = VISIBLE
        findViewById<AppCompatImageView>(R.id.imgBackground).setImageResource(icon)
        findViewById<TextView>(R.id.txtTitle).text = context.getString(title)
        findViewById<TextView>(R.id.txtTitle).visibility = VISIBLE
        findViewById<TextView>(R.id.btnNoDataAction).text = context.getString(buttonText)
        this.buttonClickListener = buttonClickListener
        this.backClickListener = backClickListener
        if (actionVisibility) {
            findViewById<TextView>(R.id.btnNoDataAction).visibility = VISIBLE
        } else {
            // INVISIBLE rather than GONE, so the hidden button keeps its space and the layout does
            // not shift.
            findViewById<TextView>(R.id.btnNoDataAction).visibility = INVISIBLE
        }
    }

}
