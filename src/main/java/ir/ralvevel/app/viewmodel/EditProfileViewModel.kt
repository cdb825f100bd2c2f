/*
 * Backs a profile edit screen. On creation it loads the avatar list and the user's profile. Each
 * loaded profile is mapped into both `profile`, which the screen shows, and `newProfile`, the
 * draft that the setters change. `updateProfile` checks the draft's name and age in a fixed order
 * and reports only the first failure. When every check passes, it sends the draft to the
 * repository on the IO dispatcher and reports the result through the shared `notLoggedIn`,
 * `errorEvent` and `messageEvent` state and the loading flag.
 */
package ir.ralvevel.app.viewmodel

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.ralvevel.app.R
import ir.ralvevel.app.mappers.toPresentation
import ir.ralvevel.app.model.AvatarsModel
import ir.ralvevel.app.model.UserModel
import ir.ralvevel.app.util.extension.containForbiddenNames
import ir.ralvevel.app.util.extension.containPhoneNumber
import ir.ralvevel.app.util.extension.onlyContainNumber
import ir.ralvevel.app.util.messageHandler.ErrorEvent
import ir.ralvevel.app.util.messageHandler.MessageEvent
import ir.ralvevel.data.firebase.EventManager
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.usecase.ProfileRepositoryUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class EditProfileViewModel @Inject constructor(
    private val profileRepositoryUseCase: ProfileRepositoryUseCase,
    private val eventManager: EventManager,
) : BaseViewModel() {

    /**
     * Null until the first successful profile load, so setter calls made before then are dropped.
     */
    var newProfile: UserModel? = null
    val profileIsUpdated = MutableLiveData<Boolean?>()
    val profile = MutableLiveData<UserModel?>()
    val avatars = MutableLiveData<List<AvatarsModel>?>()

    init {
        getAvatars()
        getUserProfile()
    }

    fun confirmEditProfileEvent() {
        eventManager.confirmEditProfile()
    }

    /**
     * Returns 0 when no profile has been loaded yet.
     */
    fun getUserAge() = profile.value?.age ?: 0

    val userAvatar get() = profile.value?.avatar

    fun getUserName(context: Context) = profile.value?.getDisplayName(context)

    fun getUserProfile() {
        viewModelScope.launch {
            // The upstream flow runs on IO, and each emission is handled on viewModelScope. Every
            // Success replaces `newProfile`, so any unsaved edits are lost whenever the flow emits
            // again.
            profileRepositoryUseCase.getProfile(false).flowOn(Dispatchers.IO).onEach {
                if (it is Result.Success) {
                    notLoggedIn.value = false
                    profile.value = it.data.toPresentation()
                    newProfile = it.data.toPresentation()
                } else if (it is Result.Error && it.error is Error.NotLoggedIn) {
                    notLoggedIn.value = true
                }
            }.launchIn(viewModelScope)
        }
    }

    fun setNewAge(age: Int) {
        newProfile?.age = age
    }

    fun setNewAvatar(selectedAvatar: String) {
        newProfile?.avatar = selectedAvatar
    }

    fun setNewName(name: String) {
        newProfile?.fullName = name
    }

    /**
     * The checks run in order and stop at the first failure. For example, "12" gets the short-name
     * message even though later checks would also apply to it. A null draft gives an empty name,
     * which fails the first check.
     */
    fun updateProfile(loginSuccessString: String) {
        val name = newProfile?.fullName ?: ""
        if (TextUtils.isEmpty(name)) {
            showErrorMessage(errorMessage = R.string.dialog_update_profile_no_name)
        } else if (name.length < 3) {
            showErrorMessage(errorMessage = R.string.login_username_error_short)
        } else if (name.onlyContainNumber()) {
            showErrorMessage(errorMessage = R.string.dialog_update_profile_number_error)
        } else if (name.containPhoneNumber()) {
            showErrorMessage(errorMessage = R.string.dialog_update_profile_mobile_number_error)
        } else if (name.containForbiddenNames()) {
            showErrorMessage(errorMessage = R.string.dialog_update_profile_admin_error)
        } else if ((newProfile?.age ?: 0) <= 0) {
            showErrorMessage(errorMessage = R.string.dialog_update_profile_no_age)
        } else if (!isLoading()) {
            startLoading()
            viewModelScope.launch(Dispatchers.IO) {
                val result = profileRepositoryUseCase.updateProfile(
                    name,
                    newProfile?.age ?: 0,
                    newProfile?.avatar
                )
                // This runs on the main thread before the result is inspected, whether the call
                // succeeded or failed.
                withContext(
                    Dispatchers.Main,
                    EditProfileViewModelStopLoadingBlock(this@EditProfileViewModel)
                )
                // On success only the flags and the message are set. `profile` itself is not
                // reassigned here.
                if (result is Result.Success) {
                    withContext(Dispatchers.Main) {
                        notLoggedIn.value = false
                        profileIsUpdated.value = true
                        messageEvent.value = MessageEvent(loginSuccessString)
                    }
                } else if (result is Result.Error) {
                    withContext(Dispatchers.Main) {
                        handleError(result.error)
                    }
                }
            }
        }
    }

    fun getAvatars() {
        // This runs on viewModelScope's default dispatcher, not IO.
        viewModelScope.launch {
            val result = profileRepositoryUseCase.getAvatars()
            if (result is Result.Success) {
                avatars.value = result.data.map { it.toPresentation() }.toMutableList()
            } else {
                // Any failed result clears the list to null, so observers do not keep a stale set
                // of avatars.
                avatars.resetLiveData()
            }
        }
    }

    private fun showErrorMessage(errorMessage: Int) {
        errorEvent.value = ErrorEvent(textRes = errorMessage)
    }

    private fun <T> MutableLiveData<T>.resetLiveData() {
        value = null
    }

    companion object {

    }
}
