/*
 * Runs the login flow in one activity and swaps its content area to match the LoginViewModel's
 * current state. onCreate wires the buttons and the usage-timer lock view, then observes the view
 * model's LiveData. Each state change either puts a new fragment into loginContentFrame or, on
 * successful login, opens the main activity. The activity also takes OTP callbacks through
 * SMSReceiver.OTPReceiveListener, hands a parsed code to the view model, and unregisters the
 * receiver once a code arrives or when the activity is destroyed.
 */
package ir.ralvevel.app.view.activity

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.helper.SMSReceiver
import ir.ralvevel.app.util.extension.hide
import ir.ralvevel.app.util.extension.initializeUsageTimerLocker
import ir.ralvevel.app.util.extension.setTvFocusableChange
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.util.extension.showFragment
import ir.ralvevel.app.view.dialog.DialogManager
import ir.ralvevel.app.view.fragment.BaseFragment
import ir.ralvevel.app.view.fragment.LoginAboutFragment
import ir.ralvevel.app.view.fragment.LoginDependentUsersFragment
import ir.ralvevel.app.view.fragment.LoginEnterDataFragment
import ir.ralvevel.app.view.fragment.LoginEnterMobileFragment
import ir.ralvevel.app.view.fragment.LoginPrivacyFragment
import ir.ralvevel.app.view.fragment.LoginValidateCodeFragment
import ir.ralvevel.app.viewmodel.LoginViewModel
import kotlinx.android.synthetic.main.activity_login.*

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), SMSReceiver.OTPReceiveListener {

    // The viewModels() delegate keeps this instance across configuration changes, so the observers
    // set up again in a recreated activity read the same state.
    val viewModel: LoginViewModel by viewModels()
    // Stays null until something assigns it. onOTPReceived and onDestroy unregister it only when
    // it is non-null, and onOTPReceived sets it back to null, so onDestroy does not unregister it
    // a second time.
    var smsReceiver: SMSReceiver? = null

    // Back is ignored while the view model reports it as disabled. On the phone-number step it
    // leaves for the main activity. Otherwise the view model steps back, and the fragment changes
    // through the currentState observer.
    override fun onBackPressed() {
        if (!viewModel.isBackPressedDisabled()) {
            if (viewModel.isEnterPhoneNumState) {
                showMainActivity()
            } else {
                viewModel.calculatePreviousState()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // Sent on every onCreate, so a recreated activity sends it again.
        viewModel.sendOpenAppLoginModeEvent()

        // The exit action calls finishAffinity, which closes this activity together with the ones
        // beneath it that share its task affinity.
        initializeUsageTimerLocker(
            usageTimerLockView.findViewById<TextView>(R.id.renewalButton),
            usageTimerLockView.findViewById<TextView>(R.id.exitButton),
            LoginActivityInitViewClosure(this),
            { finishAffinity() }
        )

        btnLoginAction.setTvFocusableChange()
        btnLoginAction.setRalvevelClickListener(LoginActivityLoginButtonClickAction(this))

        btnAbout.setTvFocusableChange()
        btnAbout.setRalvevelClickListener {
            RalvevelInformationActivity.showAboutUsActivity(this)
        }

        btnPrivacy.setTvFocusableChange()
        btnPrivacy.setRalvevelClickListener {
            RalvevelInformationActivity.showPrivacyActivity(this)
        }

        btnLoginClose.setTvFocusableChange()
        btnLoginClose.setRalvevelClickListener {
            finish()
        }

        btnBack.setTvFocusableChange()
        btnBack.setRalvevelClickListener(LoginActivityBackClickAction(this))

        // The value is not used here
        usageTimerViewModel.usageTimerIsFinished.observe(this) { }

        // A fresh fragment is created on every emission. When the activity is recreated, LiveData
        // delivers the current state again, so that state's fragment is rebuilt.
        viewModel.currentState.observe(this) { state ->
            when (state) {
                LoginViewModel.LoginState.ENTER_PHONE_NUM -> showFragment(LoginEnterMobileFragment())
                LoginViewModel.LoginState.DEPENDENT_USERS_LOGIN -> showFragment(LoginDependentUsersFragment())
                LoginViewModel.LoginState.ENTER_USER_DATA -> showFragment(LoginEnterDataFragment())
                LoginViewModel.LoginState.VALIDATE_OTP_CODE -> showFragment(LoginValidateCodeFragment())
                LoginViewModel.LoginState.ABOUT_US -> showFragment(LoginAboutFragment())
                LoginViewModel.LoginState.PRIVACY_POLICY -> showFragment(LoginPrivacyFragment())
                LoginViewModel.LoginState.SUCCESSFUL_LOGIN -> showMainActivity()
            }
        }

        // Hides the close button while back is disabled, which matches the case where
        // onBackPressed does nothing.
        viewModel.backPressedDisabled.observe(this) { disable ->
            if (disable) {
                btnLoginClose.hide()
            } else {
                btnLoginClose.show()
            }
        }

        viewModel.errorEvent.observe(this) { error ->
            error.showToast(this)
        }

        viewModel.loading.observe(this) { loading ->
            if (loading) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }

        viewModel.startListeningForOtp.observe(this, LoginActivityObserver3(this, 0))

        viewModel.updateReady.observe(this) {
            DialogManager.showUpdateAppDialog(
                context = this,
                title = it.title,
                description = it.description,
                features = it.newFeatures,
                onPositive = LoginActivityUpdateDialogConfirmAction(this, it),
                onDismiss = LoginActivityUpdateDialogDismissAction(this, it)
            )
        }

        // Only a true value resets the app; false is ignored.
        viewModel.dataCleared.observe(this) { reset ->
            if (reset) {
                resetApp()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        smsReceiver?.let {
            unregisterReceiver(it)
        }
    }

    override fun onOTPReceived(otp: String?) {
        Logger.d("otp received, $otp")
        // Only the first six characters are taken and they must parse as an Int, so an otp shorter
        // than six characters throws here rather than returning null. The six characters are passed
        // on as they are, so leading zeros are kept, e.g. "012345" stays "012345".
        otp?.substring(0, 6)?.takeIf { it.toIntOrNull() != null }?.let {
            viewModel.setRetrivedOtpCode(it)
        }
        // The receiver is unregistered whether or not the code parsed, so later messages no longer
        // reach this listener.
        smsReceiver?.let {
            unregisterReceiver(it)
            smsReceiver = null
        }
    }

    override fun onOTPReceivedError(error: String?) {
        Logger.d("Otp retirver has an error, $error")
    }

    override fun onOTPTimeOut() {
        Logger.d("Otp retirver timeout")
    }

    // Runs on every resume, including the first one after onCreate. Any result arrives through the
    // updateReady observer, so the update dialog can appear again on each return to the activity.
    override fun onResume() {
        super.onResume()
        viewModel.checkForUpdate()
    }

    // Every login state renders into loginContentFrame, so each new fragment takes the place of
    // the one shown before it.
    fun showFragment(fragment: BaseFragment) {
        showFragment(
            fragment = fragment,
            containerViewId = R.id.loginContentFrame
        )
    }
}
