/*
 * Routes each observed value to one of three handlers picked by classId, casting the stored target
 * and the value to the types that handler expects, so a classId that doesn't match the target
 * throws ClassCastException. A true value acts and a false one is ignored in both Boolean
 * branches.
 */
package ir.ralvevel.app.view.activity

import androidx.lifecycle.Observer

import ir.ralvevel.app.util.messageHandler.ErrorEvent
import ir.ralvevel.app.view.dialog.DialogManager
import ir.ralvevel.app.view.fragment.HlsPlayerFragment

/**
 * Observer shared by several screens; [classId] selects which screen's handler runs.
 */
public class MainActivityExternalSyntheticLambda18(
    @JvmField val target: Any?,
    @JvmField val classId: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (classId) {
            0 -> {
                val activity = target as MainActivity
                val isOffline = value as Boolean
                if (isOffline) {
                    // A false value does nothing, so nothing here hides a dialog that is already
                    // showing.
                    DialogManager.showOfflineDialog(activity, {}, {})
                }
            }
            1 -> {
                val activity = target as SeasonActivity
                val errorEvent = value as ErrorEvent
                errorEvent.showToast(activity)
            }
            else -> {
                // Every id other than 0 and 1, negative ones included, ends up here.
                val fragment = target as HlsPlayerFragment
                val isActive = value as Boolean
                if (isActive) {
                    fragment.changeAdsState(true, true, true)
                }
            }
        }
    }
}
