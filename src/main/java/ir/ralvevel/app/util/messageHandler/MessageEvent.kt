/*
 * Shows an event's message as a plain toast via Toaster.message, preferring the literal text over
 * the string resource.
 */
package ir.ralvevel.app.util.messageHandler

import android.content.Context
import android.text.TextUtils
import androidx.annotation.StringRes
import ir.ralvevel.app.view.widget.Toaster

class MessageEvent(text: String = "", @StringRes textRes: Int = 0) : PopupEvent(text, textRes) {

    override fun showToast(context: Context, isFullScreen: Boolean, duration: Int) {
        // Text wins when both are set, and a non-positive textRes with empty text shows nothing.
        when {
            !TextUtils.isEmpty(text) -> Toaster.message(context, text, duration, isFullScreen)
            textRes > 0 -> Toaster.message(context, textRes, duration, isFullScreen)
        }
    }
}
