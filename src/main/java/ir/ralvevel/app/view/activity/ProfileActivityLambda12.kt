/*
 * Applies a Boolean LiveData value to one of four screens, chosen by the classId fixed at
 * construction. It toggles the usage-timer lock view on ProfileActivity, drives the loading
 * animation on SettingActivity, resets the plan selection and opens login on SubscriptionActivity,
 * or shakes the mobile-number field on LoginEnterMobileFragment. Each branch casts target to its
 * screen type and t to Boolean, so a wrong pairing or a null value makes the cast throw.
 */
package ir.ralvevel.app.view.activity

import android.view.View
import android.widget.EditText

import androidx.lifecycle.Observer

import com.airbnb.lottie.LottieAnimationView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.changeState
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.view.fragment.LoginEnterMobileFragment

internal class ProfileActivityLambda12(target: Any?, classId: Int) : Observer<Any?> {

    private val target: Any?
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
                val isFinished = t as Boolean
                // true calls show() on the lock view and false calls gone(), so the view follows
                // every emission.
                if (isFinished) {
                    activity.findViewById<View>(R.id.usageTimerLockView).show()
                } else {
                    activity.findViewById<View>(R.id.usageTimerLockView).gone()
                }
            }
            1 -> {
                val activity = target as SettingActivity
                val isLoading = t as Boolean
                activity.findViewById<LottieAnimationView>(R.id.filmsLoading).changeState(isLoading)
            }
            2 -> {
                val activity = target as SubscriptionActivity
                val notLoggedIn = t as Boolean
                // Only true acts: the plan is cleared before the button text is reset, so no
                // selected plan remains when showLoginActivity(true) runs; false does nothing.
                if (notLoggedIn) {
                    activity.viewModel.selectedPlan = null
                    val string = activity.getString(R.string.subscription_plan_button_title)
                    activity.setActionButtonText(string)
                    activity.showLoginActivity(true)
                }
            }
            else -> {
                val fragment = target as LoginEnterMobileFragment
                val hasError = t as Boolean
                // The shake plays again on each true emission, and fragment.view!! requires the
                // fragment to still have its view.
                if (hasError) {
                    YoYo.with(Techniques.Shake)
                        .playOn(fragment.view!!.findViewById<EditText>(R.id.edtLoginMobileNum))
                }
            }
        }
    }

    init {
        this.target = target
        this.classId = classId
    }
}
