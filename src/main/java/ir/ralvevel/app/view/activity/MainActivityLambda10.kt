/*
 * Observer class that sends each LiveData value to one of four screens, chosen by the classId
 * given at construction. The target is cast to that branch's screen type and the value to the type
 * the branch expects, so a mismatched target, classId or value throws ClassCastException on the
 * first change. The branches show an error toast, toggle a lock view, finish the screen, or update
 * the ad link text and disable ad clicks.
 */
package ir.ralvevel.app.view.activity

import android.view.View
import androidx.lifecycle.Observer
import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.util.messageHandler.ErrorEvent
import ir.ralvevel.app.view.fragment.HlsPlayerFragment

/*
* classId 0 is MainActivity
* classId 1 is FilmsActivity
* classId 2 is SeasonActivity
* any other classId is HlsPlayerFragment
*/

class MainActivityLambda10(private val target: Any, private val classId: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (classId) {
            0 -> {
                val activity = target as MainActivity
                val error = value as ErrorEvent
                error.showToast(activity)
            }
            1 -> {
                // toggle the usage timer lock view
                val activity = target as FilmsActivity
                val isFinished = value as Boolean
                if (isFinished)
                    activity.findViewById<View>(R.id.usageTimerLockView).show()
                else
                    activity.findViewById<View>(R.id.usageTimerLockView).gone()
            }
            2 -> {
                // seasonActivity
                val activity = target as SeasonActivity
                if (value as Boolean) {
                    activity.finish()
                }
            }
            else -> {
                val fragment = target as HlsPlayerFragment
                val newVideoIsReady = value as Boolean
                if (newVideoIsReady) {
                    val context = fragment.context
                    if (context != null) {
                        // The text is set only while the fragment has a context, but ad clicks are
                        // disabled either way once a new video is ready.
                        fragment.binding.actionLinkTextView.text = context.getString(R.string.single_ads_text)
                    }
                    fragment.changeAdsClickableState(false)
                }
            }
        }
    }
}
