/*
 * Picks one of three screen updates by classId: ProfileActivity shows or drops its update button
 * depending on whether its viewModel reports changes, GridVideoListActivity toggles its
 * usage-timer lock view from a Boolean, and SubscriptionActivity opens a URL and finishes itself.
 * The target is typed BaseActivity? and cast in each branch, so classId must match the activity
 * passed in.
 */
package ir.ralvevel.app.view.activity

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.openUrlInBrowser
import ir.ralvevel.app.util.extension.show

internal class ProfileActivityLambda3(target: BaseActivity?, classId: Int) : Observer<Any?> {

    private val target: BaseActivity?
    private val classId: Int

    /**
     * This method is called when the LiveData object's data changes.
     *
     * @param t The new data
     */
    override fun onChanged(t: Any?) {
        when (classId) {
            0 -> {
                val activity = target as ProfileActivity
                // The emitted value is ignored, and the button state is recomputed from
                // isThereChange() on every emission.
                if (activity.viewModel.isThereChange()) {
                    activity.findViewById<TextView>(R.id.btnUpdateProfile).show()
                } else {
                    activity.findViewById<TextView>(R.id.btnUpdateProfile).gone()
                }
            }
            1 -> {
                val activity = target as GridVideoListActivity
                val isFinished = t as Boolean
                if (isFinished) {
                    activity.findViewById<View>(R.id.usageTimerLockView).show()
                } else {
                    activity.findViewById<View>(R.id.usageTimerLockView).gone()
                }
            }
            else -> {
                val activity = target as SubscriptionActivity
                val url = t as String?
                if (url != null) {
                    activity.openUrlInBrowser(url)
                    activity.finish()
                }
            }
        }
    }

    init {
        this.target = target
        this.classId = classId
    }
}
