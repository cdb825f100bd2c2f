/*
 * Click listener that finishes the given main activity when its view is clicked.
 */
package ir.ralvevel.app.view.activity

import android.view.View

internal class MainActivityNoDataBackClickListener(
    private val mainActivity: MainActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        mainActivity.finish()
    }
}
