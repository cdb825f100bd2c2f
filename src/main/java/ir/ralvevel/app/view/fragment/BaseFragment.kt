/*
 * Gives fragments a visibility flag and shared helpers for opening the login screen and showing
 * popups and toasts. isUp follows the resume and pause callbacks, and isSelected follows
 * setMenuVisibility. isVisibleToUser is true only while both are true. Both flags start as true,
 * so before the first onPause the fragment counts as visible. showMessage uses that flag to drop
 * popup events while the fragment is paused or not selected.
 */
package ir.ralvevel.app.view.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ir.ralvevel.app.R
import ir.ralvevel.app.util.messageHandler.PopupEvent
import ir.ralvevel.app.view.activity.LoginActivity
import ir.ralvevel.app.view.widget.Toaster
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseFragment : Fragment() {

    var isUp = true
    var isSelected = true

    val isVisibleToUser: Boolean
        get() = isUp && isSelected

    abstract fun fragmentTag(): String

    override fun onPause() {
        super.onPause()
        isUp = false
    }

    override fun onResume() {
        super.onResume()
        isUp = true
    }

    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        isSelected = visible
    }

    /**
     * The default notLoginText is read with getString when the call is made, so calling without it
     * needs an attached fragment. With the defaults, the toast shows, and LoginActivity starts
     * 1500 ms later. The work runs in lifecycleScope, so it is cancelled if the fragment is
     * destroyed during the delay.
     */
    fun showLoginActivity(
        context: Context,
        showToast: Boolean = true,
        notLoginText: String = getString(R.string.error_not_login),
        timeMillis: Long = 1500,
        activity: Activity? = null,
        finishLastActivity: Boolean = false,
    ) {
        lifecycleScope.launch {
            if (showToast) {
                Toaster.mustLoginMessage(context, notLoginText)
                delay(timeMillis)
            }
            startActivity(Intent(context, LoginActivity::class.java))
            // Only the activity passed in is finished, not this fragment's own host. Passing null
            // does nothing.
            if (finishLastActivity)
                activity?.finish()
        }
    }

    fun showMessage(event: PopupEvent?) {
        if (!isVisibleToUser) return
        activity?.let { event?.showToast(it) }
    }

    fun showToast(@StringRes textRes: Int) {
        activity?.let { Toaster.message(it, textRes) }
    }


}
