/*
 * Sends LiveData updates to one of four screens, chosen by the integer passed at construction
 * rather than by the type of the value. Id 0 treats the value as a Boolean and, when it is true,
 * wires an SMSReceiver into LoginActivity and starts the SMS Retriever. Id 1 swaps
 * SearchActivity's search button icon, and id 2 shows or hides SingleVideoActivity's
 * related-videos loading animation. Every other id copies a UserSetting into
 * SettingReportFragment's switch and radio buttons. The owner is cast to the matching screen on
 * every call, so pairing an id with the wrong owner throws ClassCastException.
 */
package ir.ralvevel.app.view.activity

import android.content.IntentFilter
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import ir.ralvevel.app.R
import ir.ralvevel.app.helper.SMSReceiver
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.view.fragment.SettingReportFragment
import ir.ralvevel.app.viewmodel.SearchViewModel
import ir.ralvevel.domain.model.UserSetting

/**
 * $owner is the screen the update is applied to, and $id picks the branch in onChanged; both stay
 * fixed for the observer's lifetime.
 */
class LoginActivityObserver3(@JvmField val `$owner`: Any?, @JvmField val `$id`: Int) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (`$id`) {
            0 -> {
                val `this`: LoginActivity? = `$owner` as LoginActivity
                // A null value throws at the !! below, and false leaves any existing receiver
                // untouched.
                val it = t as Boolean?
                if (it!!) {
                    // Listen for the verification SMS through the SMS Retriever API
                    try {
                        // The new receiver replaces any receiver already stored on the activity,
                        // and the activity becomes its OTP listener so that received codes go back
                        // to LoginActivity.
                        `this`!!.smsReceiver = SMSReceiver()
                        `this`.smsReceiver!!.setOTPListener(`this`)
                        val intentFilter = IntentFilter()
                        // The filter limits the receiver to broadcasts whose action is
                        // SMS_RETRIEVED_ACTION.
                        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
                        `this`.registerReceiver(`this`.smsReceiver, intentFilter)
                        val smsRetrieverClient = SmsRetriever.getClient(`this`)
                        // Both task listeners have empty bodies, so the task's result changes
                        // nothing here; only exceptions thrown during this setup reach the catch.
                        val task = smsRetrieverClient.startSmsRetriever()
                        task.addOnSuccessListener(OnSuccessListener<Void> { aVoid -> })
                        task.addOnFailureListener(OnFailureListener { e -> })
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }
            1 -> {
                val `this`: SearchActivity? = `$owner` as SearchActivity
                // Each ready mode maps to one drawable for btnSearch; null or any other mode
                // leaves the current icon in place.
                when (t as SearchViewModel.SearchButtonMode?) {
                    SearchViewModel.SearchButtonMode.VOICE_READY -> {
                        `this`!!.findViewById<AppCompatImageView>(R.id.btnSearch)
                            .setImageResource(R.drawable.ic_mic_search_white)
                    }
                    SearchViewModel.SearchButtonMode.SEARCH_READY -> {
                        `this`!!.findViewById<AppCompatImageView>(R.id.btnSearch)
                            .setImageResource(R.drawable.ic_magnifier)
                    }
                    SearchViewModel.SearchButtonMode.CLEAR_READY -> {
                        `this`!!.findViewById<AppCompatImageView>(R.id.btnSearch)
                            .setImageResource(R.drawable.ic_close_narrow)
                    }
                    else -> {
                    }
                }
            }
            2 -> {
                val `this`: SingleVideoActivity? = `$owner` as SingleVideoActivity
                val loading = t as Boolean?
                if (loading!!) {
                    `this`!!.findViewById<LottieAnimationView>(R.id.relativeVideosLoading).playAnimation()
                    `this`.findViewById<LottieAnimationView>(R.id.relativeVideosLoading).show()
                    // The adapter is cleared only for the first related page, so later pages load
                    // while the existing items stay.
                    if (`this`.viewModel.isRelatedFirstPage()) {
                        `this`.clearRelativeAdapter()
                    }
                } else {
                    // The animation is paused as well as hidden, so it does not keep running while
                    // gone.
                    `this`!!.findViewById<LottieAnimationView>(R.id.relativeVideosLoading).pauseAnimation()
                    `this`.findViewById<LottieAnimationView>(R.id.relativeVideosLoading).gone()
                }
            }
            else -> {
                val `this`: SettingReportFragment? = `$owner` as SettingReportFragment
                val setting = t as UserSetting?
                if (setting == null) {
                    return
                }
                // enableSendSMS is forced non-null, so a setting whose flag is null throws here
                // even though the null check above passed.
                val isActive = setting.enableSendSMS!!
                val period = setting.periodTypeSendingSMS
                `this`!!.binding.reportSwitch.isChecked = isActive
                // toggle flips state rather than setting it, so each radio button is toggled only
                // when it is checked; the result is that both end up unchecked.
                if (!isActive) {
                    if (`this`.binding.weeklyRadioGroup.isChecked) {
                        `this`.binding.weeklyRadioGroup.toggle()
                    }
                    if (`this`.binding.monthlyRadioGroup.isChecked) {
                        `this`.binding.monthlyRadioGroup.toggle()
                    }
                    return
                }
                // Only the exact string "monthly" selects monthly, and any other period, including
                // null, selects weekly; for example, "Monthly" falls to weekly because == is case
                // sensitive.
                if (period == "monthly") {
                    if (`this`.binding.weeklyRadioGroup.isChecked) {
                        `this`.binding.weeklyRadioGroup.toggle()
                    }
                    if (!`this`.binding.monthlyRadioGroup.isChecked) {
                        `this`.binding.monthlyRadioGroup.toggle()
                    }
                } else {
                    if (!`this`.binding.weeklyRadioGroup.isChecked) {
                        `this`.binding.weeklyRadioGroup.toggle()
                    }
                    if (`this`.binding.monthlyRadioGroup.isChecked) {
                        `this`.binding.monthlyRadioGroup.toggle()
                    }
                }
            }
        }
    }

}
