/*
 * Drives the login flow screen from LoginViewModel's state and also handles two unrelated updates,
 * selected by $id. For id 0, each LoginState sets the action button text, the back button's
 * visibility and the fragment shown, and SUCCESSFUL_LOGIN instead shows a toast and finishes the
 * activity. After that, the about, privacy and action buttons are shown or hidden from the view
 * model's state flags, not from the value received. Id 1 writes a String into
 * SingleVideoActivity's title, and any other id bounces and marks SettingChangePasswordFragment's
 * previous-password field when its Boolean is true.
 */
package ir.ralvevel.app.view.activity

import android.widget.TextView
import androidx.lifecycle.Observer
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.hide
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.view.fragment.LoginAboutFragment
import ir.ralvevel.app.view.fragment.LoginDependentUsersFragment
import ir.ralvevel.app.view.fragment.LoginEnterDataFragment
import ir.ralvevel.app.view.fragment.LoginEnterMobileFragment
import ir.ralvevel.app.view.fragment.LoginPrivacyFragment
import ir.ralvevel.app.view.fragment.LoginValidateCodeFragment
import ir.ralvevel.app.view.fragment.SettingChangePasswordFragment
import ir.ralvevel.app.view.widget.ImageButton
import ir.ralvevel.app.view.widget.Toaster
import ir.ralvevel.app.viewmodel.LoginViewModel

class LoginActivityObserver6(@JvmField val `$owner`: Any?, @JvmField val `$id`: Int) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (`$id`) {
            0 -> {
                val `this`: LoginActivity? = `$owner` as LoginActivity
                // Every branch that shows a fragment builds a new instance, so returning to a
                // state shows a fresh fragment rather than reusing an old one.
                when (t as LoginViewModel.LoginState?) {
                    LoginViewModel.LoginState.ENTER_PHONE_NUM -> {
                        `this`!!.findViewById<TextView>(R.id.btnLoginAction).text = `this`.getString(R.string.login_confirm_button)
                        // ENTER_PHONE_NUM is the only state here that hides btnBack.
                        `this`.findViewById<ImageButton>(R.id.btnBack).gone()
                        `this`.showFragment(LoginEnterMobileFragment())
                    }
                    LoginViewModel.LoginState.DEPENDENT_USERS_LOGIN -> {
                        `this`!!.findViewById<TextView>(R.id.btnLoginAction).text = `this`.getString(R.string.login_in_new_user)
                        `this`.findViewById<ImageButton>(R.id.btnBack).show()
                        `this`.showFragment(LoginDependentUsersFragment())
                    }
                    LoginViewModel.LoginState.ENTER_USER_DATA -> {
                        `this`!!.findViewById<TextView>(R.id.btnLoginAction).text = `this`.getString(R.string.login_confirm_button)
                        `this`.findViewById<ImageButton>(R.id.btnBack).show()
                        `this`.showFragment(LoginEnterDataFragment())
                    }
                    LoginViewModel.LoginState.VALIDATE_OTP_CODE -> {
                        `this`!!.findViewById<TextView>(R.id.btnLoginAction).text = `this`.getString(R.string.login_confirm_button)
                        `this`.findViewById<ImageButton>(R.id.btnBack).show()
                        `this`.showFragment(LoginValidateCodeFragment())
                    }
                    LoginViewModel.LoginState.ABOUT_US -> {
                        // About and privacy keep the action button's current text; its visibility
                        // is set by the checks after this when.
                        `this`!!.findViewById<ImageButton>(R.id.btnBack).show()
                        `this`.showFragment(LoginAboutFragment())
                    }
                    LoginViewModel.LoginState.PRIVACY_POLICY -> {
                        `this`!!.findViewById<ImageButton>(R.id.btnBack).show()
                        `this`.showFragment(LoginPrivacyFragment())
                    }
                    LoginViewModel.LoginState.SUCCESSFUL_LOGIN -> {
                        Toaster.message(`this`!!, R.string.login_successful_page_description)
                        // finishLoginActivity receives 0, and the flag checks below still run
                        // after it.
                        `this`.finishLoginActivity(0)
                    }
                    else -> {
                    }
                }
                // These checks run for every value, including null and SUCCESSFUL_LOGIN, and they
                // read the view model's flags, so they rely on those flags agreeing with the state
                // just handled.
                if (`this`!!.viewModel.isEnterPhoneNumState) {
                    `this`.findViewById<TextView>(R.id.btnAbout).show()
                    `this`.findViewById<TextView>(R.id.btnPrivacy).show()
                    `this`.findViewById<TextView>(R.id.btnLoginAction).show()
                } else {
                    `this`.findViewById<TextView>(R.id.btnAbout).hide()
                    `this`.findViewById<TextView>(R.id.btnPrivacy).hide()
                }
                // Later checks win over earlier ones: with isDependentUsersState true and
                // canCreateNewUser false, this else shows the button and the check below then
                // hides it.
                if (`this`.viewModel.isAboutUsState || `this`.viewModel.isPrivacyState) {
                    `this`.findViewById<TextView>(R.id.btnLoginAction).hide()
                } else {
                    `this`.findViewById<TextView>(R.id.btnLoginAction).show()
                }

                if (`this`.viewModel.isDependentUsersState && !`this`.viewModel.canCreateNewUser()) {
                    `this`.findViewById<TextView>(R.id.btnLoginAction).hide()
                }

            }
            1 -> {
                val `this`: SingleVideoActivity? = `$owner` as SingleVideoActivity
                // A null title leaves the TextView showing empty text.
                `this`!!.findViewById<TextView>(R.id.videoTitle).text = t as String?
            }
            else -> {
                val `this`: SettingChangePasswordFragment? = `$owner` as SettingChangePasswordFragment?
                val value = t as Boolean?
                if (value!!) {
                    try {
                        // Plays a 700 ms bounce on the previous-password field and then gives it
                        // the wrong-input background; an exception from either step is logged and
                        // not rethrown.
                        YoYo.with(Techniques.BounceInUp)
                            .duration(700)
                            .playOn(`this`!!.binding.previousPasswordEditText)
                        `this`.binding.previousPasswordEditText
                            .setBackgroundResource(R.drawable.bg_edit_texts_wrong)
                    } catch (e: Exception) {
                        Logger.e(e)
                    }
                }
            }
        }
    }

}
