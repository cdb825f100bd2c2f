package ir.ralvevel.app.view.activity

import android.view.View
import android.widget.EditText

import ir.ralvevel.app.R
import ir.ralvevel.app.util.showSoftKey

/**
 * Shows the soft keyboard when the username field gains focus.
 */
internal class ProfileActivityUsernameFocusListener(context: ProfileActivity) : View.OnFocusChangeListener {

    private val activity: ProfileActivity = context

    /**
     * Called when the focus state of a view has changed.
     *
     * @param v        The view whose state has changed.
     * @param hasFocus The new focus state of v.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Only gaining focus opens the keyboard; losing focus does not hide it.
        if (hasFocus) activity.findViewById<EditText>(R.id.edtUsername).showSoftKey(activity)
    }
}
