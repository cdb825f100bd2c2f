/*
 * Shows custom toasts with an icon and a message through one shared singleton, and cancels the
 * previous toast if it is still showing. The public helpers pick the message, icon and duration,
 * resolving string resources first. All of them go through show, which records when the current
 * toast started and how long it lasts, so the next call can tell whether to cancel it.
 */
package ir.ralvevel.app.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import ir.ralvevel.app.R

object Toaster {

    /**
     * Start time and assumed length of the last toast shown; both start at zero, so the first call
     * never cancels anything.
     */
    private var lastTimeStamp = 0L
    private var lastDuration = 0L
    private var toast: Toast? = null

    /**
     * Error toasts default to LENGTH_LONG and use the error icon.
     */
    fun error(
        context: Context,
        @StringRes messageRes: Int,
        duration: Int = Toast.LENGTH_LONG,
        isFullScreen: Boolean = false
    ) {
        val message = context.getString(messageRes)
        show(context, message, R.drawable.ic_toast_error, duration = duration, isFullScreen =  isFullScreen)
    }

    fun error(context: Context, message: String, duration: Int = Toast.LENGTH_LONG,  isFullScreen: Boolean = false) {
        show(context, message, R.drawable.ic_toast_error, duration = duration, isFullScreen =  isFullScreen)
    }

    fun exitMessage(context: Context) {
        val message = context.getString(R.string.exit_description)
        show(context, message, R.drawable.ic_toast_exit)
    }

    fun message(
        context: Context,
        @StringRes messageRes: Int,
        duration: Int = Toast.LENGTH_SHORT,
        isFullScreen: Boolean = false
    ) {
        val message = context.getString(messageRes)
        show(context, message, duration = duration, isFullScreen = isFullScreen)
    }

    fun mustLoginMessage(
        context: Context,
        notLoginTxt: String = context.getString(R.string.error_not_login)
    ) {
        show(context, notLoginTxt, R.drawable.ic_toast_login)
    }

    fun message(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT, isFullScreen: Boolean = false) {
        show(context, message, duration = duration, isFullScreen = isFullScreen)
    }

    @SuppressLint("InflateParams")
    private fun show(context: Context, message: String, iconRes: Int = R.drawable.ic_toast_info,
                     background: Int = R.drawable.bg_toaster, duration: Int = Toast.LENGTH_SHORT, isFullScreen: Boolean = false) {
        // Replace the previous toast if it is still on screen
        val currentTimeStamp = System.currentTimeMillis()
        // Example: a long toast shown at 10000 ms counts as visible until 14000, so a call at
        // 12500 cancels it, while a call at 15000 does not.
        if (currentTimeStamp < lastTimeStamp + lastDuration)
            toast?.cancel()

        lastTimeStamp = currentTimeStamp
        // Any duration other than the two Toast constants leaves lastDuration as it was for the
        // previous toast.
        when (duration) {
            Toast.LENGTH_SHORT -> lastDuration = 2000L
            Toast.LENGTH_LONG -> lastDuration = 4000L
        }

        val view = LayoutInflater.from(context).inflate(R.layout.widget_toaster, null)
        view.findViewById<LinearLayout>(R.id.toasterParent).setBackgroundResource(background)
        view.findViewById<TextView>(R.id.toastMessage).text = message
        view.findViewById<AppCompatImageView>(R.id.toasterIcon).setImageResource(iconRes)

        // The horizontal offset applies only when isFullScreen is set; otherwise it is zero.
        val xOffset = if (isFullScreen) context.resources.getDimensionPixelSize(R.dimen.margin_padding_xxNormal) else 0

        // A new Toast is built on each call, and the field keeps it so that the next show can
        // cancel it.
        toast = Toast(context)
        toast?.apply {
            setView(view)
            setGravity(Gravity.TOP, xOffset, context.resources.getDimensionPixelSize(R.dimen.margin_padding_large))
            setDuration(duration)
            show()
        }
    }
}
