/*
 * Holds the state for a settings screen and its password dialogs, and passes password checks,
 * saves and loads to SettingRepositoryUseCase. The screen writes form input into the plain fields,
 * and results come back through LiveData: currentState drives the dialog step, passwordIsWrong and
 * settingSaved flag outcomes, and errorEvent carries messages. userSetting holds the last setting
 * loaded or saved, and newUserSetting holds the copy being edited. getUserSettings or
 * setUserSettingValue must fill newUserSetting before a save, or the password change has nothing
 * to attach to. Button clicks and password outcomes are also reported to EventManager.
 */
package ir.ralvevel.app.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.util.messageHandler.ErrorEvent
import ir.ralvevel.data.firebase.EventManager
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.UserSetting
import ir.ralvevel.domain.usecase.SettingRepositoryUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SettingViewModel @Inject constructor(
    private val settingRepositoryUseCase: SettingRepositoryUseCase,
    private val eventManager: EventManager
) : BaseViewModel() {
    /**
     * Steps of the password dialog; resetViewModel returns to BASE, and a correct password from
     * either check moves to FINISH.
     */
    enum class SettingDialogState { BASE, ENTER_PASSWORD, FORGET_PASSWORD, FINISH }

    /**
     * Set only by a successful load or save; isUserSettingInitialized checks it first, since
     * reading it before then throws.
     */
    lateinit var userSetting: UserSetting
    var currentState = MutableLiveData<SettingDialogState>()
    val newUserSetting = MutableLiveData<UserSetting?>()
    val passwordIsWrong = MutableLiveData<Boolean>()
    val settingSaved = MutableLiveData<Boolean>()
    /**
     * Filled by the screen's form; checkAndSaveSettingChanges reads all three when the user saves.
     */
    var newPassword: String = ""
    var confirmNewPassword: String = ""
    var enteredPreviousPassword: String = ""

    /**
     * On success it shows a confirmation and moves the dialog to FORGET_PASSWORD; on failure it
     * only shows a message, so the dialog stays on its current step.
     */
    fun forgetSettingPassword() {
        viewModelScope.launch {
            when (settingRepositoryUseCase.forgetSettingPassword()) {
                is Result.Success -> {
                    showErrorEvent(
                        stringId = R.string.setting_dialog_forgetPassword_send,
                        errorEvent = errorEvent
                    )

                    setCurrentState(SettingDialogState.FORGET_PASSWORD)
                }

                is Result.Error -> {
                    showErrorEvent(
                        stringId = R.string.setting_dialog_forgetPassword_not_send,
                        errorEvent = errorEvent
                    )
                }
            }
        }
    }

    /**
     * Runs at once on the calling thread. Each attempt is reported as correct or wrong before the
     * dialog finishes or passwordIsWrong is set.
     */
    fun checkSettingPassword(password: String) {
        if (settingRepositoryUseCase.checkSettingPassword(password)) {
            eventManager.correctPasswordCustomSettingPage()
            setCurrentState(SettingDialogState.FINISH)
        } else {
            eventManager.wrongPasswordCustomSettingPage()
            passwordIsWrong.value = true
        }
    }

    fun checkAndSaveSettingChanges(context: Context) {
        try {
            // If both new-password fields are empty, nothing is checked or saved and no message is
            // posted.
            if (newPassword.isNotEmpty() || confirmNewPassword.isNotEmpty()) {

                // The previous password is checked here, so null goes to checkPasswordValidation
                // and skips its own previous-password check.
                if (isSetPassword()) {
                    // When a password already exists, the previous password is checked first; the
                    // new pair is validated on both paths.
                    if (enteredPreviousPassword != settingRepositoryUseCase.getSettingPassword()) {
                        passwordIsWrong.value = true
                        // Loading is stopped before the throw, because the catch below only posts
                        // the message.
                        stopLoading()
                        throw Exception(context.getString(R.string.setting_activity_wrong_previous_password))
                    }
                }
                checkPasswordValidation(context, newPassword, confirmNewPassword, null)

                // Sets the password on the current object, then assigns it back so that observers
                // are notified.
                newUserSetting.value = newUserSetting.value?.apply { password = newPassword }
                saveSettingChanges(newUserSetting.value!!)
            }
        } catch (e: Exception) {
            // Every validation failure ends here, and the exception text is shown as the message.
            errorEvent.value = ErrorEvent(e.message.toString())
        }


    }

    /**
     * Compares the answer as text: for correctAnswer 12, input "12" passes, but " 12", "012" or a
     * null input ("null") fail.
     */
    fun checkMultiplePassword(input: CharSequence?, correctAnswer: Int) {
        if (input.toString() == correctAnswer.toString()) {
            eventManager.correctPasswordMultipleSettingPage()
            currentState.value = SettingDialogState.FINISH
        } else {
            eventManager.wrongPasswordMultipleSettingPage()
            showErrorEvent("جواب نادرست است", errorEvent = errorEvent)
        }

    }

    @Throws(Exception::class)
    fun checkPasswordValidation(
        context: Context,
        password: String,
        confirmPassword: String,
        previousPassword: String?
    ) {
        // Checks run in order and the first failure throws. For example, "abc12" with "abc12"
        // passes the match test but fails the length test, because 5 is less than 6.
        if (password != confirmPassword) {
            throw Exception("رمز عبور با تکرار رمز عبور مطابقت ندارد ")
        } else if (previousPassword != null && previousPassword != settingRepositoryUseCase.getSettingPassword()) {
            throw Exception("رمز عبور قبلی را اشتباه وارد کرده اید ")
        } else if (password.length < 6) {
            throw Exception("رمز عبور وارد شده حداقل باید دارای 6 کاراکتر باشد")
        } else if (confirmPassword.length < 6) {
            throw Exception("رمز عبور وارد شده حداقل باید دارای 6 کاراکتر باشد")
        }
    }

    /**
     * Loading starts before the coroutine, and each branch stops it once the result arrives.
     */
    fun saveSettingChanges(userSetting: UserSetting) {
        startLoading()

        viewModelScope.launch {
            val result = settingRepositoryUseCase.saveSettingChanges(
                userSetting = userSetting
            )

            if (result is Result.Success) {
                showErrorEvent(
                    stringId = R.string.setting_activity_changes_saved,
                    errorEvent = errorEvent
                )

                settingSaved.value = true
                stopLoading()
                // After a successful save, userSetting holds the data the repository returned
                // rather than the object that was sent.
                this@SettingViewModel.userSetting = result.data
            } else {
                stopLoading()
                showErrorEvent(
                    stringId = R.string.setting_activity_changes_not_saved,
                    errorEvent = errorEvent
                )
            }
        }

    }

    fun isSetPassword(): Boolean {
        return settingRepositoryUseCase.isSetPassword()
    }

    fun getWholeUsageTime(): Long {
        return settingRepositoryUseCase.getWholeUsageTime()
    }

    fun getUsedUsageTime(): Long {
        return settingRepositoryUseCase.getUsedUsageTime()
    }

    fun setCurrentState(settingDialogState: SettingDialogState) {
        currentState.value = settingDialogState
    }

    /**
     * Unlike checkAndSaveSettingChanges, this only checks that the two entries match, with no
     * length or previous-password check. If no setting is being edited yet, a new one is built
     * that carries only the password.
     */
    fun setPassword(password: String, confirmPassword: String) {

        if (password == confirmPassword) {
            newUserSetting.apply { value?.password = password }
            val userSetting = newUserSetting.value ?: UserSetting(null, null, null, password)
            newUserSetting.value = userSetting

            saveSettingChanges(newUserSetting.value!!)
        } else {
            showErrorEvent("عدم تطابق رمز عبور و تکرار رمز عبور", errorEvent = errorEvent)
        }

    }

    fun showEnterPasswordDialog(dialogType: String) {
        eventManager.showEnterPasswordDialog(dialogType)
    }

    fun setUserSettingValue(userSetting: UserSetting) {
        this.newUserSetting.value = userSetting
    }

    fun settingHasChanges(): Boolean {
        return true
    }

    fun clickOnReportIcon() {
        eventManager.clickOnReportIcon()
    }

    fun clickOnSetPasswordIcon() {
        eventManager.clickOnSetPasswordIcon()
    }

    fun clickOnTimerIcon() {
        eventManager.clickOnTimerIcon()
    }

    fun clickOnSavePasswordButton() {
        eventManager.clickOnSavePasswordButton()
    }

    fun clickOnSaveReportButton(reportType: String) {
        eventManager.clickOnSaveReportButton(reportType)
    }

    fun clickOnSaveTimerButton(hour: String) {
        eventManager.clickOnSaveTimerButton(hour)
    }

    fun clickOnForgetPassword() {
        eventManager.clickOnForgetPassword()
    }

    fun isUserSettingInitialized(): Boolean {
        return this::userSetting.isInitialized
    }

    /**
     * Reports whether getUserSettings succeeded.
     */
    val getSettingState = MutableLiveData<SettingState>()
    enum class SettingState {
        Success, Failure
    }

    fun getUserSettings() {
        startLoading()
        viewModelScope.launch {
            val getUserSettingResponse = settingRepositoryUseCase.getUserSetting()
            // Loading stops before the branches, so it ends on either outcome. A result that is
            // neither Success nor Error posts no state.
            stopLoading()
            if (getUserSettingResponse is Result.Success) {
                Logger.d("getUserSetting", "Success")
                userSetting = getUserSettingResponse.data
                // Both the saved copy and the edited copy are set from the same loaded data.
                newUserSetting.value = getUserSettingResponse.data
                getSettingState.value = SettingState.Success
            } else if (getUserSettingResponse is Result.Error) {
                Logger.d("getUserSetting", "Error , ${getUserSettingResponse.error}")
                getSettingState.value = SettingState.Failure
            }
        }
    }

    fun resetViewModel() {
        setCurrentState(SettingDialogState.BASE)
    }

    // posts a message, given as text or as a string resource, to the given event
    private fun showErrorEvent(text: String = "", stringId: Int = 0, errorEvent: MutableLiveData<ErrorEvent>) {
        errorEvent.value = ErrorEvent(text, stringId)
    }

}
