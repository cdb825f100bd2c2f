/*
 * Shows an empty-state panel with an optional icon, a title and an optional action button,
 * inflated from widget_no_data into this FrameLayout. Each constructor enables vector resources,
 * inflates the layout and wires the button once. The setData overloads then switch which parts are
 * visible and replace the listener that the button's click forwards to.
 */
package ir.ralvevel.app.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import kotlinx.android.synthetic.main.widget_no_data.view.*

class NoData : FrameLayout {

    // Read at click time, so setData can swap it without rewiring the button; null makes a click
    // do nothing.
    var buttonClickListener : OnClickListener? = null

    // The context must be non-null, or the !! throws before anything is inflated.
    constructor(context: Context?) : super(context!!) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        View.inflate(getContext(), R.layout.widget_no_data, this)
        initialView()
    }

    // Needs the layout inflated first, since it reads btnNoDataAction; each constructor calls it
    // once, right after inflating.
    fun initialView() {
        btnNoDataAction.setRalvevelClickListener {
            buttonClickListener?.onClick(btnNoDataAction)
        }
    }

    fun setData(@DrawableRes icon: Int, @StringRes title: Int, @StringRes buttonText: Int, buttonClickListener: OnClickListener?) {
        iconImageView.visibility = VISIBLE
        iconImageView.setImageResource(icon)
        txtTitle.text = context.getString(title)
        txtTitle.visibility = VISIBLE
        btnNoDataAction.text = context.getString(buttonText)
        btnNoDataAction.visibility = VISIBLE

        this.buttonClickListener = buttonClickListener
    }

    // Same as the icon overload but hides the icon with GONE, so it takes no space in the layout.
    fun setData(@StringRes title: Int, @StringRes buttonText: Int, buttonClickListener: OnClickListener?) {
        iconImageView.visibility = GONE
        txtTitle.text = context.getString(title)
        txtTitle.visibility = VISIBLE
        btnNoDataAction.text = context.getString(buttonText)
        btnNoDataAction.visibility = VISIBLE

        this.buttonClickListener = buttonClickListener
    }

    // Icon and title only: the button is hidden and the listener cleared, so a listener from an
    // earlier setData cannot fire.
    fun setData(@DrawableRes icon: Int, @StringRes title: Int) {
        iconImageView.visibility = VISIBLE
        iconImageView.setImageResource(icon)
        txtTitle.text = context.getString(title)
        txtTitle.visibility = VISIBLE
        btnNoDataAction.visibility = GONE
        this.buttonClickListener = null
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        View.inflate(getContext(), R.layout.widget_no_data, this)
        initialView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        View.inflate(getContext(), R.layout.widget_no_data, this)
        initialView()
    }
}
