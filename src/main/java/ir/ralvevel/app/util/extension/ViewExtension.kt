/*
 * View helpers for visibility and alpha toggles, margin and constraint changes, recolored
 * backgrounds, and a click listener that plays a sound and a shrink animation before running its
 * action. The fade helpers change only alpha, while show, hide and gone change only visibility, so
 * the two states are independent. Failures in the visibility setters and in background recoloring
 * are logged through Logger rather than thrown.
 */
package ir.ralvevel.app.util.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import ir.selsatec.logger.Logger
import ir.ralvevel.app.util.MusicManager

/**
 * Scales by the display density and truncates. For example, 3 dp at density 2.75 gives 8.25, which
 * returns 8.
 */
fun View.dpToPx(dip: Int): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip.toFloat(), resources.displayMetrics)
        .toInt()
}

fun View.changeDrawableBackgroundColor(
    @ColorInt backgroundColor: Int,
    strokeWidthDp: Int = 0,
    @ColorInt strokeColor: Int = 0
) {
    try {
        // Only a GradientDrawable background can be recolored; any other background, or none,
        // makes the cast throw, and the error is only logged.
        val drawable = background as GradientDrawable
        drawable.setColor(backgroundColor)
        if (strokeWidthDp > 0) {
            drawable.setStroke(dpToPx(strokeWidthDp), strokeColor)
        }
    } catch (e: Exception) {
        Logger.e(e)
    }
}

@BindingAdapter("selectable")
fun TextView.bindSelectable(selectable: Boolean) {
    // Lets layouts set selectable through data binding.
    isSelected = selectable
}

fun View.changeFadeState(show: Boolean) {
    if (show) this.unFade() else this.fade()
}

fun TextView.changeTextColor(@ColorRes color: Int) {
    this.setTextColor(ContextCompat.getColor(context, color))
}

/**
 * At alpha 0 the view keeps its layout space and, unlike hide, still receives touches.
 */
fun View.fade() {
    this.alpha = 0f
}

fun View.gone() {
    try {
        this.visibility = View.GONE
    } catch (e: Exception) {
        Logger.e(e)
    }
}

fun View.hide() {
    try {
        this.visibility = View.INVISIBLE
    } catch (e: Exception) {
        Logger.e(e)
    }
}

fun View.isFade(): Boolean {
    return this.alpha == 0f
}

fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

fun View.setMargins(
    leftMarginPx: Int? = null,
    topMarginPx: Int? = null,
    rightMarginPx: Int? = null,
    bottomMarginPx: Int? = null,
) {
    // Views whose layout params carry no margins are left unchanged, and a null argument keeps
    // that side's current margin.
    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        val p = this.layoutParams as ViewGroup.MarginLayoutParams
        leftMarginPx?.let { p.leftMargin = it }
        topMarginPx?.let { p.topMargin = it }
        rightMarginPx?.let { p.rightMargin = it }
        bottomMarginPx?.let { p.bottomMargin = it }
        requestLayout()
    }
}

/** Places this view of a ConstraintLayout right below [anchor]. */
fun View.topToBottomOf(anchor: View) {
    // Throws unless the params are ConstraintLayout params. Clearing topToTop avoids two
    // constraints on the top edge, and reassigning layoutParams makes the view request a new
    // layout.
    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also {
        it.topToTop = ConstraintLayout.LayoutParams.UNSET
        it.topToBottom = anchor.id
    }
}

/**
 * Set focusable for view to can be focused with TV remote
 * used when clickable viewGroup contains no focusable view such as button
 */
fun View.setTvFocusableChange() {
    isFocusable = true
    onFocusChangeListener =
        View.OnFocusChangeListener { view, focused ->
            if (focused) {
                view.requestFocus()
            }
        }
}

/**
 * Makes the view remote-focusable and delays onClick until the 200 ms animation ends. Each tap
 * starts its own animation and runs onClick.
 */
infix fun View.setRalvevelClickListener(onClick: () -> Unit) {
    setTvFocusableChange()
    setOnClickListener {
        with(MusicManager.getInstance()) {
            playClickSound(it.context)
            // Both axes go from 1 to 0.7 and back within the same run, so the view ends at its
            // normal size.
            val viewScaleDown: ObjectAnimator = ObjectAnimator.ofFloat(it, "scaleX", 1f, 0.7f, 1f)
            val viewScaleUpDename: ObjectAnimator = ObjectAnimator.ofFloat(it, "scaleY", 1f, 0.7f, 1f)

            val set = AnimatorSet()
            set.playTogether(viewScaleDown, viewScaleUpDename)
            set.duration = 200
            set.interpolator = AccelerateDecelerateInterpolator()
            set.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onClick.invoke()
                }
            })
            set.start()
        }
    }
}

fun View.show() {
    try {
        this.visibility = View.VISIBLE
    } catch (e: Exception) {
        Logger.e(e)
    }
}

fun View.unFade() {
    this.alpha = 1f
}
