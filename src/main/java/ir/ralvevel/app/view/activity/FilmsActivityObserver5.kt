/*
 * Serves four screens with one Observer, picking the cast and the action by the constructor id.
 * The cases are a loading-animation state for the films list, an ErrorEvent toast for settings, a
 * subscription message, and HTML text for the login-about fragment. The target is typed Any
 * because one case is a fragment, and a mismatched id and target throws ClassCastException.
 */
package ir.ralvevel.app.view.activity

import android.widget.TextView

import androidx.lifecycle.Observer

import com.airbnb.lottie.LottieAnimationView

import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.changeState
import ir.ralvevel.app.util.extension.htmlToString
import ir.ralvevel.app.util.extension.stop
import ir.ralvevel.app.util.messageHandler.ErrorEvent
import ir.ralvevel.app.view.dialog.DialogManager
import ir.ralvevel.app.view.fragment.LoginAboutFragment
import ir.ralvevel.app.view.widget.Toaster

class FilmsActivityObserver5(private val target: Any, private val id: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // One shared observer class; id selects which screen it serves
        when (id) {
            0 -> {
                val activity = target as FilmsActivity
                value as Boolean
                activity.findViewById<LottieAnimationView>(R.id.filmsLoading).changeState(value)
            }
            1 -> {
                val activity = target as SettingActivity
                value as ErrorEvent
                value.showToast(activity)
            }
            2 -> {
                val activity = target as SubscriptionActivity
                // Null is ignored. "3" shows the must_install_market dialog with
                // InitObserver4Finish as its callback, and any other string is toasted as is.
                value as String?
                value?.let {
                    when (value){
                        "3" -> DialogManager.showInformationDialog(activity,
                            activity.getString(R.string.must_install_market),
                            InitObserver4Finish(activity)
                        )
                        else -> Toaster.message(activity, value)
                    }
                }
            }
            else -> {
                val fragment = target as LoginAboutFragment
                value as String
                // requireView throws IllegalStateException when the fragment has no view. The
                // loading animation stops before the description text is set.
                fragment.requireView().findViewById<LottieAnimationView>(R.id.textLoading).stop()
                fragment.requireView().findViewById<TextView>(R.id.description)
                    .text = value.htmlToString()
            }
        }
    }
}
