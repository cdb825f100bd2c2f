/*
 * Runs a multi-step login flow. The current step lives in currentState, and every step left behind
 * is appended to lastStates. Input checks report only the first problem through errorEvent and set
 * the mobileError or usernameError flags. Server work is launched as coroutine blocks on
 * viewModelScope, with startLoading before the launch and isLoading guards against repeats. A
 * 120-second countdown, run by a Runnable on handler, blocks new code requests until it reaches
 * zero, and onCleared must remove that Runnable.
 */
package ir.ralvevel.app.viewmodel

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.mappers.toPresentation
import ir.ralvevel.app.model.DependentUserModel
import ir.ralvevel.app.model.UpdateInfoModel
import ir.ralvevel.app.util.extension.containForbiddenNames
import ir.ralvevel.app.util.extension.containPhoneNumber
import ir.ralvevel.app.util.extension.onlyContainNumber
import ir.ralvevel.app.util.extension.toErrorEvent
import ir.ralvevel.app.util.extension.toEvent
import ir.ralvevel.app.util.messageHandler.ErrorEvent
import ir.ralvevel.data.firebase.EventManager
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.usecase.AuthRepositoryUseCase
import ir.ralvevel.domain.usecase.BaseRepositoryUseCase
import ir.ralvevel.domain.usecase.ProfileRepositoryUseCase
import ir.ralvevel.domain.usecase.UpdateRepositoryUseCases
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    internal val authRepositoryUseCase: AuthRepositoryUseCase,
    internal val baseRepositoryUseCase: BaseRepositoryUseCase,
    internal val profileRepositoryUseCase: ProfileRepositoryUseCase,
    internal val updateRepositoryUseCases: UpdateRepositoryUseCases,
    internal val eventManager: EventManager
) : BaseViewModel() {

    internal var deviceId : String? = null

    init {
        // The token arrives asynchronously, so deviceId stays null until this listener runs; a
        // failed task leaves it null.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener {
                if (it.isSuccessful) deviceId = it.result
            }
    }

    /** Parent's login section  */
    enum class LoginState {
        /**
         * The steps of the flow. changeLoginState is the only place in this class that assigns
         * currentState, so every switch also appends the previous step to lastStates.
         */
        ENTER_PHONE_NUM, DEPENDENT_USERS_LOGIN, ENTER_USER_DATA, VALIDATE_OTP_CODE, SUCCESSFUL_LOGIN, ABOUT_US, PRIVACY_POLICY
    }

    /**
     * Handler() with no arguments binds to the looper of the thread that creates this view model.
     * updateSendAgainTimer is posted here and removed in onCleared.
     */
    internal val handler = Handler()

    internal var parentTokenId: String = ""
    internal var parentAccessToken: String = ""

    fun clearFields() {
        // Sets an event with an empty message rather than null, so observers still receive a
        // value.
        errorEvent.value = ErrorEvent("")
    }
    fun getAboutText(): String? {
        return aboutUsText.value
    }

    var currentState = MutableLiveData<LoginState>()
    /**
     * Appended to by changeLoginState each time a non-null state is replaced.
     */
    private var lastStates: MutableList<LoginState> = ArrayList()

    val dependentUsers  = MutableLiveData<List<DependentUserModel>>()
    var mobileNumber: String = ""

    var username: String = ""
    var userAge: Int = 1
    var userAvatar: String = ""
    var otpCode: String = ""

    val timerUpdated = MutableLiveData<Int>()
    val clearOtpView = MutableLiveData<Boolean>()
    var aboutUsText = MutableLiveData<String>()

    var privacyText = MutableLiveData<String>()

    val avatars = MutableLiveData<List<String>>()
    var backPressedDisabled = MutableLiveData<Boolean>()

    val startListeningForOtp = MutableLiveData<Boolean>()

    val retrivedOtpCode = MutableLiveData<String>()

    val updateReady = MutableLiveData<UpdateInfoModel>()
    val dataCleared = MutableLiveData<Boolean>()
    val mobileError = MutableLiveData<Boolean>()
    val usernameError = MutableLiveData<Boolean>()

    /**
     * A null list or null size gives null, and null != false is true. So the result is true unless
     * the list holds two or more users. For example, size 1 gives true and size 2 gives false.
     */
    fun canCreateNewUser() = dependentUsers.value?.size?.let { it < 2 } != false

    /**
     * Zero means a new code may be requested. resetAndStartTimer sets it to 120, and
     * showEnterUserData sets it back to 0.
     */
    var secondsToSendCodeAgain = 0
    /**
     * Always returns to ENTER_PHONE_NUM and does not read lastStates. The step being left is still
     * appended to lastStates.
     */
    fun calculatePreviousState() {
        changeLoginState(LoginState.ENTER_PHONE_NUM)
    }

    /**
     * Kotlin runs init blocks and property initializers in source order. This block uses
     * currentState, lastStates, dependentUsers and avatars, so it must stay below their
     * declarations. The first call to changeLoginState finds currentState null, so nothing is
     * appended to lastStates yet.
     */
    init {
        dependentUsers.value = ArrayList()
        secondsToSendCodeAgain = 0
        changeLoginState(LoginState.ENTER_PHONE_NUM)
        viewModelScope.launch(block = LoginViewModelGetSavedLoggedInDataClosure(this))
        viewModelScope.launch(block = LoginViewModelGetAboutUsTextClosure(this))
        viewModelScope.launch(block = LoginViewModelGetPrivacyPolicyTextClosure(this))
        avatars.value = ArrayList()
        viewModelScope.launch(block = LoginViewModelGetAvatarsFromServerClosure(this))
    }

    /**
     * Each run lowers the counter by one, publishes it, and reposts itself one second later. The
     * chain stops when a run finds the counter at 0. For example, from 120 the last run publishes
     * 0 about 120 seconds later, and the run after that posts nothing.
     */
    internal val updateSendAgainTimer: Runnable = Runnable {
        if (secondsToSendCodeAgain > 0) {
            --secondsToSendCodeAgain
            timerUpdated.value = secondsToSendCodeAgain
            handler.postDelayed(updateSendAgainTimer, 1000)
        }
    }

    /**
     * startLoading runs before the launch, so isLoading already reports true while the block is
     * pending.
     */
    internal fun getParentChildren(context: Context) {
        startLoading()
        viewModelScope.launch(block = LoginViewModelGetParentChildrenClosure(this, context))
    }

    // the code can be requested again after 120 seconds
    internal fun resetAndStartTimer() {
        // Publishes 120 at once, so the view shows the full wait before the first decrement one
        // second later.
        clearOtpView.value = true
        secondsToSendCodeAgain = 120
        timerUpdated.value = 120
        handler.postDelayed(updateSendAgainTimer, 1000L)
    }

    internal fun sendGetChildrenEvent() {
        eventManager.sendGetChildren()
    }

    internal fun sendMobileNumberEvent() {
        eventManager.sendMobileNumber()
    }

    internal fun sendOtpCodeEvent() {
        eventManager.sendOtpCode()
    }

    internal fun sendSuccessOtpEvent() {
        eventManager.sendSuccessOtp()
    }

    internal fun sendUserInfoEvent() {
        eventManager.sendUserInfo()
    }

    internal fun showDependentUsersLogin() {
        changeLoginState(LoginState.DEPENDENT_USERS_LOGIN)
    }

    internal fun showSuccessLogin() {
        changeLoginState(LoginState.SUCCESSFUL_LOGIN)
        backPressedDisabled.value = true
    }

    internal fun showValidateOtp() {
        otpCode = ""
        changeLoginState(LoginState.VALIDATE_OTP_CODE)
    }

    fun confirmOtp(context:Context) {
        startLoading()
        viewModelScope.launch(block = LoginViewModelConfirmParentOtpCodeClosure(this, context))
    }

    /**
     * When nothing is loaded, the caller receives a new empty list, and a fetch block is launched.
     * Every call made while the list is empty launches another fetch.
     */
    fun getAvatars(): List<String> {
            val value = avatars.value
            return if (value == null || value.isEmpty()) {
                viewModelScope.launch(block = LoginViewModelGetAvatarsFromServerClosure(this))
                ArrayList()
            } else {
                value
            }
        }
    /**
     * This getter has a side effect. Each read while the about text is empty launches another load
     * and still returns true.
     */
    val isAboutTextEmpty: Boolean
        get() {
            if (TextUtils.isEmpty(aboutUsText.value)) {
                viewModelScope.launch(block = LoginViewModelGetAboutUsTextClosure(this))
                return true
            }
            return false
        }

    /**
     * Only the child's ssoId is passed to the launched block.
     */
    fun loginTheChild(dependentUserModel: DependentUserModel) {
        val childSsoId = dependentUserModel.ssoId
        startLoading()
        viewModelScope.launch(block = LoginViewModelLoginCurrentChildClosure(this, childSsoId))
    }

    /**
     * The checks run in order: the mobileNumber field is validated, then the countdown, and only
     * then is OTP listening turned on and the request launched. The launched block receives the
     * parentPhoneNumber argument, not mobileNumber.
     */
    fun requestForOtpCode(parentPhoneNumber: String) {
        // A missing or malformed number is refused with its message and nothing is sent.
        if (!isMobileNumberValid()) return
        // A positive counter means the previous code was sent less than 120 seconds ago.
        if (secondsToSendCodeAgain > 0) {
            errorEvent.value = R.string.please_wait.toErrorEvent()
            return
        }
        startListeningForOtp.value = true
        viewModelScope.launch(block = LoginViewModelRequestOtpForParentClosure(this, parentPhoneNumber))
    }

    fun setRetrivedOtpCode(code: String) {
        retrivedOtpCode.value = code
    }

    fun selectUserFromList() {
        eventManager.selectUserFromList()
    }

    fun getPrivacyText(): String? {
        return privacyText.value
    }

    val isPrivacyTextEmpty: Boolean
        get() = TextUtils.isEmpty(privacyText.value)

    /**
     * Only forwards to eventManager, with no state change.
     */
    fun sendOpenAppLoginModeEvent()  = eventManager.openAppLoginMode()

    /** utils  */
    fun isMobileNumberValid(): Boolean {
        when {
            TextUtils.isEmpty(mobileNumber) -> errorEvent.value = R.string.login_mobile_error_empty.toErrorEvent()
            !mobileNumber.startsWith("09") -> errorEvent.value = R.string.login_mobile_error_without_zero.toErrorEvent()
            mobileNumber.length < 11 -> errorEvent.value = R.string.login_mobile_error_short.toErrorEvent()
            !mobileNumber.onlyContainNumber() -> errorEvent.value = R.string.login_mobile_error_not_number.toErrorEvent()
            else -> {
                mobileError.value = false
                return true
            }
        }
        // Only the failing branches reach this line, because the success branch returns early.
        mobileError.value = true
        return false
    }

    /**
     * Reports the first problem of the mobile number again, in the order of isMobileNumberValid,
     * leaving mobileError as it is (its observer calls this).
     */
    fun validateMobile() {
        when {
            TextUtils.isEmpty(mobileNumber) -> errorEvent.value = R.string.login_mobile_error_empty.toErrorEvent()
            !mobileNumber.startsWith("09") -> errorEvent.value = R.string.login_mobile_error_without_zero.toErrorEvent()
            mobileNumber.length < 11 -> errorEvent.value = R.string.login_mobile_error_short.toErrorEvent()
            !mobileNumber.onlyContainNumber() -> errorEvent.value = R.string.login_mobile_error_not_number.toErrorEvent()
        }
    }

    /**
     * Reports the first problem of the user name again, in the order of registerNewChild, leaving
     * usernameError as it is (its observer calls this).
     */
    fun validateUserName() {
        when {
            TextUtils.isEmpty(username) -> errorEvent.value = R.string.login_username_error_empty.toErrorEvent()
            username.length < 3 -> errorEvent.value = R.string.login_username_error_short.toErrorEvent()
            username.onlyContainNumber() -> errorEvent.value = R.string.dialog_update_profile_number_error.toErrorEvent()
            username.containPhoneNumber() -> errorEvent.value = R.string.dialog_update_profile_mobile_number_error.toErrorEvent()
            username.containForbiddenNames() -> errorEvent.value = R.string.dialog_update_profile_admin_error.toErrorEvent()
        }
    }

    /**
     * The Success branch converts the data to a presentation model, and a Result.Error is only
     * logged.
     */
    fun checkForUpdate() {
        viewModelScope.launch {
            when(val result = updateRepositoryUseCases.checkForUpdate(30600, "playstore")) {
                is Result.Success -> {
                    val update = result.data.toPresentation()
                    // check for force update
                    when {
                        // A ready update takes precedence. dataCleared is set only when
                        // isUpdateReady is false and isForceUpdate is true. postValue delivers on
                        // the main thread later, while value is set immediately.
                        update.isUpdateReady -> updateReady.value = update
                        update.isForceUpdate -> dataCleared.postValue(true)
                        else -> {}
                    }
                }
                is Result.Error -> {
                    Logger.d("Error in checking for update ")
                }
            }
        }
    }

    fun sendClickOnNoUpdateDialog() {
        eventManager.clickOnNoUpdateDialog()
    }
    fun sendClickOnYesUpdateDialog() {
        eventManager.clickOnYesUpdateDialog()
    }

    /**
     * A null value counts as not disabled.
     */
    fun isBackPressedDisabled(): Boolean {
        return backPressedDisabled.value == true
    }

    /**
     * Enum constants are singletons, so identity comparison gives the same answer as equality.
     */
    val isEnterPhoneNumState: Boolean
        get() {
            return currentState.value === LoginState.ENTER_PHONE_NUM
        }

    val isDependentUsersState: Boolean
        get() {
            return currentState.value === LoginState.DEPENDENT_USERS_LOGIN
        }
    val isEnterUserDataState: Boolean
        get() {
            return currentState.value === LoginState.ENTER_USER_DATA
        }
    val isValidateOtpState: Boolean
        get() {
            return currentState.value === LoginState.VALIDATE_OTP_CODE
        }

    /**
     * With the counter at zero, the next tick of updateSendAgainTimer posts nothing, and
     * requestForOtpCode no longer asks the user to wait.
     */
    fun showEnterUserData() {
        // reset first the seconds to send again
        secondsToSendCodeAgain = 0
        changeLoginState(LoginState.ENTER_USER_DATA)
    }

    /**
     * A zero age is reported without setting any error flag. The mobile check comes next and sets
     * mobileError itself. Each user name check sets usernameError to true. Only when every check
     * passes is usernameError cleared, followed by the avatar and loading checks.
     */
    fun registerNewChild(context: Context) {
        when {
            userAge == 0 -> errorEvent.value = R.string.login_user_age_error.toErrorEvent()
            !isMobileNumberValid() -> return
            TextUtils.isEmpty(username) -> {
                errorEvent.value = R.string.login_username_error_empty.toErrorEvent()
                usernameError.value = true
            }
            username.length < 3 -> {
                errorEvent.value = R.string.login_username_error_short.toErrorEvent()
                usernameError.value = true
            }
            username.onlyContainNumber() -> {
                errorEvent.value = R.string.dialog_update_profile_number_error.toErrorEvent()
                usernameError.value = true
            }
            username.containPhoneNumber() -> {
                errorEvent.value = R.string.dialog_update_profile_mobile_number_error.toErrorEvent()
                usernameError.value = true
            }
            username.containForbiddenNames() -> {
                errorEvent.value = R.string.dialog_update_profile_admin_error.toErrorEvent()
                usernameError.value = true
        }
            else -> {
                usernameError.value = false
                // A blank avatar blocks registration, and an ongoing load makes the call do
                // nothing.
                when {
                    userAvatar.isBlank() -> errorEvent.value = R.string.login_user_avatar_error.toErrorEvent()
                    isLoading() -> return
                    else -> {
                        startLoading()
                        startLoading()
                        viewModelScope.launch(block = LoginViewModelAddNewChildClosure(this, context))
                    }
                }
            }
        }
    }

    fun showAboutUs() {
        eventManager.clickOnAboutUs()
        changeLoginState(LoginState.ABOUT_US)
    }

    val isAboutUsState: Boolean
        get() {
            return currentState.value === LoginState.ABOUT_US
        }

    fun showPrivacyPolicy() {
        eventManager.clickOnAboutUsOnPrivacy()
        changeLoginState(LoginState.PRIVACY_POLICY)
    }

    val isPrivacyState: Boolean
        get() {
            return currentState.value === LoginState.PRIVACY_POLICY
        }

    /**
     * The old value is appended before being replaced. A null value, as on the first call from
     * init, appends nothing.
     */
    fun changeLoginState(state: LoginState) {
        currentState.value?.let { lastStates.add(it) }
        currentState.value = state
    }

    /**
     * Nothing is sent unless the mobile number is valid and no load is running. The request uses
     * the mobileNumber field.
     */
    fun getDependentUsers() {
        when {
            !isMobileNumberValid() -> return
            isLoading() -> return
            else -> {
                startLoading()
                viewModelScope.launch {
                    val result = authRepositoryUseCase.getDependentUsers(mobileNumber)
                    // Loading stops before the result is handled, so every branch below starts
                    // with loading off.
                    stopLoading()
                    when(result) {
                        is Result.Success -> {
                            eventManager.sendMobileNumber()
                            when {
                                // A null or empty list means the number has no users yet, so the
                                // flow moves to entering new user data and resets the countdown.
                                result.data.isNullOrEmpty() -> showEnterUserData()
                                else -> {
                                    // Each user is converted to its presentation model before
                                    // being published.
                                    dependentUsers.value = result.data.map { it.toPresentation()}.toMutableList()
                                    changeLoginState(LoginState.DEPENDENT_USERS_LOGIN)
                                }
                            }
                        }
                        is Result.Error -> {
                            when(result.error) {
                                is Error.TestUser -> {
                                    stopLoading()
                                    changeLoginState(LoginState.SUCCESSFUL_LOGIN)
                                    backPressedDisabled.value = true
                                }
                                else -> errorEvent.value = result.error.toEvent()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Removing the pending Runnable stops the countdown from running and posting after the view
     * model is cleared.
     */
    override fun onCleared() {
        handler.removeCallbacks(updateSendAgainTimer)
        super.onCleared()
    }

    companion object
}
