/*
 * Drives the single login button from the view model's current state, checked in order: the
 * phone-number step requests an OTP for the entered number, and the user-data step registers a
 * child. Any other state confirms the OTP.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.R
import ir.ralvevel.app.view.widget.Toaster

class LoginActivityLoginButtonClickAction(
    private val activity: LoginActivity,
) : () -> Unit {
    override fun invoke() {
        when {
            activity.viewModel.isEnterPhoneNumState -> activity.viewModel.requestForOtpCode(activity.viewModel.mobileNumber)
            activity.viewModel.isEnterUserDataState -> activity.viewModel.registerNewChild(activity)
            activity.viewModel.isDependentUsersState -> {
                // On the dependent-users list, opens the user-data form only if another user may
                // be created; otherwise it shows the maximum-count toast.
                if (activity.viewModel.canCreateNewUser())
                    activity.viewModel.showEnterUserData()
                else Toaster.message(activity, R.string.max_dependent_user_count)
            }

            else -> activity.viewModel.confirmOtp(activity)
        }
    }
}
