/*
 * Shows an event's message as an error toast via Toaster.error, preferring the literal text over
 * the string resource.
 */
package ir.ralvevel.app.util.messageHandler

import android.content.Context
import android.text.TextUtils
import androidx.annotation.StringRes
import ir.ralvevel.app.view.widget.Toaster

class ErrorEvent(text: String = "", @StringRes textRes: Int = 0) : PopupEvent(text, textRes) {

    override fun showToast(context: Context, isFullScreen: Boolean, duration: Int) {
        // Text wins when both are set, and a non-positive textRes with empty text shows nothing.
        when {
            !TextUtils.isEmpty(text) -> Toaster.error(context, text, duration, isFullScreen)
            textRes > 0 -> Toaster.error(context, textRes, duration, isFullScreen)
        }
    }
}
