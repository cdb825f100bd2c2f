/*
 * Backs the profile screen. It holds the saved profile and an editable copy, validates and submits
 * edits, and exposes subscription, favourites, avatar, logout and background-music state through
 * LiveData. The setNewX methods change only newProfile; updateProfile validates that copy and
 * sends it, and getProfile later replaces both copies from the repository flow. Coroutine work
 * runs in viewModelScope and writes LiveData through value, so these methods are meant to be
 * called on the main thread. Loading, error, message and notLoggedIn state come from BaseViewModel
 * and are shared by every request here.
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
import ir.ralvevel.app.model.PurchaseHistoryModel
import ir.ralvevel.app.model.UserModel
import ir.ralvevel.app.util.extension.containForbiddenNames
import ir.ralvevel.app.util.extension.containPhoneNumber
import ir.ralvevel.app.util.extension.onlyContainNumber
import ir.ralvevel.app.util.messageHandler.ErrorEvent
import ir.ralvevel.app.util.messageHandler.MessageEvent
import ir.ralvevel.data.firebase.EventManager
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.TimerModel
import ir.ralvevel.domain.model.Video
import ir.ralvevel.app.util.MusicManager
import ir.ralvevel.domain.usecase.AuthRepositoryUseCase
import ir.ralvevel.domain.usecase.BaseRepositoryUseCase
import ir.ralvevel.domain.usecase.FavouriteRepositoryUseCase
import ir.ralvevel.domain.usecase.ProfileRepositoryUseCase
import ir.ralvevel.domain.usecase.SubscriptionRepositoryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val profileRepositoryUseCase: ProfileRepositoryUseCase,
    private val authRepositoryUseCase: AuthRepositoryUseCase,
    private val subscriptionRepositoryUseCase: SubscriptionRepositoryUseCase,
    private val eventManager: EventManager,
    private val favouriteRepositoryUseCase: FavouriteRepositoryUseCase,
    private val baseRepositoryUseCase: BaseRepositoryUseCase
) : BaseViewModel() {
    //active profile
    val profile = MutableLiveData<UserModel>().apply { value = UserModel(0, null, null) }
    //newProfile changes not applied to profile until user save them.
    val newProfile = MutableLiveData<UserModel>().apply { value = UserModel(0, null, null) }

    //newUserName has different behaviour than other attributes so we use function instead of property
    fun getNewUserName(context: Context): String? = newProfile.value?.getDisplayName(context)

    fun setNewName(newName: String) {
        newProfile.value?.fullName = newName
        // Assigning the same mutated object back makes LiveData notify observers again, since
        // setValue dispatches without comparing values; setNewAge and setNewAvatar work the same
        // way. If newProfile.value is null, the edit is dropped.
        newProfile.value = newProfile.value
    }

    /**
     * Zero stands for an unset age, which updateProfile rejects.
     */
    val newUserAge: Int
        get() = newProfile.value?.age ?: 0

    fun setNewAge(newAge: Int) {
        newProfile.value?.age = newAge
        newProfile.value = newProfile.value
    }

    val newUserAvatar: String?
        get() = newProfile.value?.avatar

    fun setNewAvatar(newAvatar: String?) {
        newProfile.value?.avatar = newAvatar
        newProfile.value = newProfile.value
    }

    //userName has different behaviour than other attributes so we use function instead of property
    fun getUserName(context: Context): String? = profile.value?.getDisplayName(context)

    val userAge: Int
        get() = profile.value?.age ?: 0
    val userAvatar: String?
        get() = profile.value?.avatar

    val userLoggedOut = MutableLiveData<Boolean>()

    val avatars = MutableLiveData<List<AvatarsModel>>()


    val dismissAvatarsPopup = MutableLiveData<Boolean>()

    /**
     * A failed request is not reported through errorEvent; observers just receive an empty list.
     */
    fun getAvatars() {
        viewModelScope.launch {
            when (val res = profileRepositoryUseCase.getAvatars()) {
                is Result.Success -> {
                    avatars.value = res.data.map { it.toPresentation() }.toMutableList()
                }
                else -> {
                    avatars.value = mutableListOf()//just to trigger live data
                }
            }
        }
    }

    /**
     * The checks run in order and only the first one that fails is reported. For example, the name
     * "12" fails the length check before onlyContainNumber is reached. A null fullName becomes ""
     * and gets the empty-name error. Age is checked last, so a valid name with age 0 gets the
     * no-age error.
     */
    fun updateProfile(loginSuccessString: String) {
        val name = newProfile.value?.fullName ?: ""
        when {
            TextUtils.isEmpty(name) -> errorEvent.value = ErrorEvent(textRes = R.string.dialog_update_profile_no_name)
            name.length < 3 -> errorEvent.value = ErrorEvent(textRes = R.string.login_username_error_short)
            name.onlyContainNumber() -> errorEvent.value = ErrorEvent(textRes = R.string.dialog_update_profile_number_error)
            name.containPhoneNumber() -> errorEvent.value = ErrorEvent(textRes = R.string.dialog_update_profile_mobile_number_error)
            name.containForbiddenNames() -> errorEvent.value = ErrorEvent(textRes = R.string.dialog_update_profile_admin_error)
            newUserAge <= 0 -> errorEvent.value = ErrorEvent(textRes = R.string.dialog_update_profile_no_age)
            else -> {
                // Skips the request while another one is loading, so repeated taps send only one
                // update.
                if (isLoading()) return
                startLoading()
                viewModelScope.launch {
                    when (val result = profileRepositoryUseCase.updateProfile(name, newUserAge, newUserAvatar)) {
                        is Result.Success -> {
                            // On success, notLoggedIn is cleared, a message shows the caller's
                            // text and the avatar popup is asked to close.
                            notLoggedIn.value = false
                            messageEvent.value = MessageEvent(text = loginSuccessString)
                            dismissAvatarsPopup.value = true
                        }
                        is Result.Error -> handleError(result.error)
                    }
                    // Runs after both outcomes, so the loading state is always switched off.
                    stopLoading()
                }
            }
        }
    }


    /**
     * Every success replaces both profile and newProfile, which discards unsaved edits. Each call
     * uses launchIn to add another collector in viewModelScope, and it keeps receiving results
     * until the ViewModel is cleared.
     */
    fun getProfile() {
        viewModelScope.launch {
            profileRepositoryUseCase.getProfile(
                needUpdated = true
            ).onEach { result ->
                when (result) {
                    is Result.Success -> {
                        notLoggedIn.value = false
                        profile.value = result.data.toPresentation()
                        //userName and userAge will also be updated since they are connected to profile variable.
                        newProfile.value = result.data.toPresentation()
                    }
                    is Result.Error -> {
                        // Only NotLoggedIn changes state; other errors leave the last profile
                        // shown and are not reported.
                        when (result.error) {
                            is Error.NotLoggedIn -> {
                                notLoggedIn.value = true
                            }
                            else -> {}
                        }
                    }
                }
            }.launchIn(viewModelScope)
        }
    }


    /**
     * These three return values read synchronously from the use cases, without launching a
     * coroutine.
     */
    fun getSubscriptionPlanPercentage(): Int =
        subscriptionRepositoryUseCase.getSubscriptionPlanPercentage()

    fun getSupportNumber(): String {
        return profileRepositoryUseCase.getSupportNumber()
    }

    fun hasSubscription(): Boolean {
        return subscriptionRepositoryUseCase.hasSubscription()
    }

    /**
     * Uses UserModel's equals, so whether an edit counts as a change depends on how that type
     * defines equality.
     */
    fun isThereChange(): Boolean {
        return profile.value != newProfile.value
    }


    /**
     * Uses the same guard as updateProfile, but sets loading directly and resets it after either
     * outcome. userLoggedOut is set to true only after the token is revoked.
     */
    fun logout() {
        if (isLoading()) {
            return
        }
        loading.value = true
        viewModelScope.launch {
            when (val res = authRepositoryUseCase.revokeToken()) {
                is Result.Success -> {
                    userLoggedOut.value = true
                }
                is Result.Error -> {
                    handleError(res.error)
                }
            }
            loading.value = false
        }


    }

    fun setSettingIconIsClicked() {
        profileRepositoryUseCase.setSettingIconIsClicked()
    }

    fun settingIconIsClicked(): Boolean = profileRepositoryUseCase.settingIconIsClicked()
    val subscriptionTimeEnds = MutableLiveData<Long>()

    /**
     * The end time is published twice: first the stored value, so the screen can render at once,
     * then the value after updateSubscriptionStatus has run. activePurchase and
     * purchasedSubscriptionName are written only when the history result is successful and holds
     * an active purchase; otherwise they keep their earlier values.
     */
    fun updateActiveSubscriptionStatus() {
        viewModelScope.launch {
            subscriptionTimeEnds.value = subscriptionRepositoryUseCase.getSubscriptionTimeEnds()
            subscriptionRepositoryUseCase.updateSubscriptionStatus()
            // While a subscription runs, its purchase names the plan shown with the timer, and is
            // known before the second end time reaches the observers that ask for its kind.
            if (subscriptionRepositoryUseCase.getSubscriptionTimeEnds() > System.currentTimeMillis())
                (subscriptionRepositoryUseCase.getUserSubscriptionHistory() as? Result.Success)?.data
                    ?.map { it.toPresentation() }?.firstOrNull { it.isActive == true }?.let {
                        activePurchase = it
                        purchasedSubscriptionName.value = it.name
                    }
            subscriptionTimeEnds.value = subscriptionRepositoryUseCase.getSubscriptionTimeEnds()
            // Fills the timer at once, so the screen does not wait for the first tick.
            decreaseRemainingTimer()
        }
    }

    // The profile page's subscription box: the plan bought and the time left until its end.
    val remainTimer = MutableLiveData<TimerModel>()
    val purchasedSubscriptionName = MutableLiveData<String>()
    private var activePurchase: PurchaseHistoryModel? = null

    /**
     * Returns false until updateActiveSubscriptionStatus has found an active purchase, and also
     * when that purchase's flag is null.
     */
    fun isZypodCollaborationSubscription(): Boolean = activePurchase?.isZypodCollaborationSubscription == true

    /** Recounts the time left from the saved end time, so each call after a second shows one less. */
    fun decreaseRemainingTimer() {
        remainTimer.value = TimerModel.until(subscriptionRepositoryUseCase.getSubscriptionTimeEnds())
    }

    val isUserLoggedIn = MutableLiveData<Boolean>()

    /**
     * Reads the stored login state synchronously, unlike getProfile, which learns it from the
     * repository flow.
     */
    fun checkUserLogin() {
        isUserLoggedIn.value = profileRepositoryUseCase.isLoggedIn()
    }

    val favouritesVideos = MutableLiveData<List<Video>>()

    /**
     * removeFromFavourites calls this again after a removal, so the list is reloaded from the
     * repository rather than edited in place.
     */
    fun getFavourites() {
        viewModelScope.launch {
            when (val result = favouriteRepositoryUseCase.getFavourites(1)) {
                is Result.Success -> favouritesVideos.value = result.data
                // NotFound is the server's empty list.
                is Result.Error -> if (result.error == Error.NotFound) favouritesVideos.value = listOf() else {
                    handleError(result.error)
                    // Other errors keep any list already shown and still give observers a value.
                    favouritesVideos.value = favouritesVideos.value ?: listOf()
                }
            }
        }
    }

    /**
     * Loading stops as soon as the result arrives, before the local copy is deleted. The local
     * delete, the message and the reload happen only on success.
     */
    fun removeFromFavourites(entityId: Long, postId: Long) {
        startLoading()
        viewModelScope.launch {
            val result = favouriteRepositoryUseCase.removeFromFavourites(entityId, postId)
            stopLoading()
            when (result) {
                is Result.Success -> {
                    favouriteRepositoryUseCase.deleteFav(postId)
                    messageEvent.value = MessageEvent(textRes = R.string.video_remove_from_favourite)
                    getFavourites()
                }
                is Result.Error -> handleError(result.error)
            }
        }
    }

    val isMute = MutableLiveData<Boolean>()

    /**
     * The saved preference sets the player's state at start. Any value other than true unmutes.
     */
    fun initializeBackgroundMusicState(context: Context) {
        MusicManager.getInstance().initializeMediaPlayer(context, R.raw.home_audio, true)
        isMute.value = baseRepositoryUseCase.readMusicState()
        if (isMute.value == true) MusicManager.getInstance().muteMusic() else MusicManager.getInstance().unMuteMusic()
    }

    /**
     * Flips the stored flag: with isMute true, mute becomes false, so the music is unmuted and
     * false is saved. If isMute was never set, null is not equal to false, so the music is also
     * unmuted and false is saved.
     */
    fun toggleMainIntro() {
        val mute = isMute.value == false
        if (mute) MusicManager.getInstance().muteMusic() else MusicManager.getInstance().unMuteMusic()
        isMute.value = mute
        baseRepositoryUseCase.setMusicState(mute)
    }

    /**
     * These forward the tap to EventManager and change no state in this ViewModel.
     */
    fun clickOnMenuProfileEvent() = eventManager.clickOnMenuProfilePage()

    fun sendClickOnEditProfile() = eventManager.clickOnEditProfile()

    fun sendClickOnSettingParent() = eventManager.clickOnParentSettingProfilePage()

    fun sendOpenSubscriptionFromProfilePage() {
        eventManager.openSubscriptionFromProfilePage()
    }

    fun sendClickOnSetting() {
        eventManager.clickOnSettingIconProfilePage()
    }

    companion object
}
