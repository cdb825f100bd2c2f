/*
 * Backs the home screen: it loads grouped home videos, checks for app updates and promotions,
 * refreshes subscription state, reads payment-return URIs, and drives the background music and
 * analytics events. Results reach the screen through the MutableLiveData fields, while the longer
 * tasks are handed to closure classes that receive this view model and run in viewModelScope.
 * checkForUpdate picks between an update prompt, a data clear or the promotion banner, and after
 * either result it starts the subscription refresh. Paging state in videosPageNumber and
 * hasMoreVideos is shared by loadHomeData and handleNoVideo. The mute flag is stored through
 * baseRepositoryUseCase and mirrored in isMute.
 */
package ir.ralvevel.app.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.mappers.toPresentation
import ir.ralvevel.app.model.EmptyStateCause
import ir.ralvevel.app.model.HomeGroupModel
import ir.ralvevel.app.model.PromotionModel
import ir.ralvevel.app.model.UpdateInfoModel
import ir.ralvevel.app.model.UserModel
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.util.MusicManager
import ir.ralvevel.app.util.messageHandler.MessageEvent
import ir.ralvevel.app.view.activity.SubscriptionActivity
import ir.ralvevel.data.firebase.EventManager
import ir.ralvevel.data.preferences.RalvevelPreferences
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.ProductType
import ir.ralvevel.domain.model.UsageSubscriptionStatus
import ir.ralvevel.domain.usecase.AuthRepositoryUseCase
import ir.ralvevel.domain.usecase.BaseRepositoryUseCase
import ir.ralvevel.domain.usecase.ProfileRepositoryUseCase
import ir.ralvevel.domain.usecase.SerialRepositoryUseCase
import ir.ralvevel.domain.usecase.SettingRepositoryUseCase
import ir.ralvevel.domain.usecase.SubscriptionRepositoryUseCase
import ir.ralvevel.domain.usecase.UpdateRepositoryUseCases
import ir.ralvevel.domain.usecase.VideoRepositoryUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    private val profileRepositoryUseCase: ProfileRepositoryUseCase,
    serialRepositoryUseCase: SerialRepositoryUseCase,
    val videoRepositoryUseCase: VideoRepositoryUseCase,
    private val updateRepositoryUseCases: UpdateRepositoryUseCases,
    val baseRepositoryUseCase: BaseRepositoryUseCase,
    val subscriptionRepositoryUseCase: SubscriptionRepositoryUseCase,
    private val eventManager: EventManager,
    private val preferences: RalvevelPreferences,
    private val authRepositoryUseCase: AuthRepositoryUseCase,
    private val settingRepositoryUseCase: SettingRepositoryUseCase
) : BaseViewModel() {

    val profileUpdated = MutableLiveData<UserModel?>()
    /**
     * Page 1 marks the first load, and handleNoVideo uses it to choose between a full-screen empty
     * state and a plain error.
     */
    var videosPageNumber = 1
    /**
     * Set to false by handleNoVideo when a later page fails, and set back to true only when
     * loadHomeData starts over from an empty list.
     */
    var hasMoreVideos = true
    val homeVideos: MutableLiveData<MutableList<HomeGroupModel>> = MutableLiveData()
    val videosLoading = MutableLiveData<Boolean>()
    val videoEmptyState = MutableLiveData<EmptyStateCause>()
    val updateReady = MutableLiveData<UpdateInfoModel?>()
    val dataCleared = MutableLiveData<Boolean>()
    val promotionReady = MutableLiveData<PromotionModel?>()
    val userLoggedOut = MutableLiveData<Boolean>()
    val userUsageSubscriptionStatus = MutableLiveData<UsageSubscriptionStatus>()
    val isMute = MutableLiveData<Boolean>()
    val vpnIsConnected = MutableLiveData<Boolean>()
    val hasPremiumService = MutableLiveData<Boolean>()

    /**
     * Starting homeVideos as an empty list keeps isHomeDataLoaded false and lets the first
     * loadHomeData call go ahead, while isMute starting as false gives toggleMainIntro a defined
     * state.
     */
    init {
        isMute.value = false
        vpnIsConnected.value = false
        homeVideos.value = mutableListOf()
    }

    fun checkFirstTimeGettingPatentSetting() {
        viewModelScope.launch {
            settingRepositoryUseCase.checkFirstTimeGettingPatentSetting()
        }
    }

    fun checkForUpdate(context: Context) {
        viewModelScope.launch {
            when (val response = updateRepositoryUseCases.checkForUpdate(
                30600,
                "playstore"
            )) {
                is Result.Success -> {
                    // A forced logout is signalled only when a session exists, so a logged-out
                    // user never receives a logout event.
                    if (response.data.needForceLogout && isUserLoggedIn())
                        userLoggedOut.value = true
                    val updateInfoModel = response.data.toPresentation()
                    // The cases take precedence in order: a ready update is offered first,
                    // otherwise a forced update clears data, and only when neither applies is the
                    // promotion banner loaded.
                    if (updateInfoModel.isUpdateReady) {
                        updateReady.value = updateInfoModel
                    } else {
                        if (updateInfoModel.isForceUpdate)
                            dataCleared.postValue(true)
                        else
                            viewModelScope.launch {
                                getPromotionBannerTask(context)
                            }
                    }
                }

                is Result.Error -> {
                    Logger.d("Error in checking for update ")
                }
            }
            // Runs after both the success and the error branch, so the subscription status is
            // refreshed even when the update check fails.
            viewModelScope.launch {
                updateActiveSubscriptionStatusTask()
            }
        }
    }

    // One-time cleanup of leftover files larger than 10 MB in the app's files directory
    fun checkProgressiveDownloaderFiles(context: Context) {
        viewModelScope.launch {
            // The done flag is set only when listFiles returns a non-null array, so a failed
            // listing leaves the cleanup to be retried on the next call.
            if (!updateRepositoryUseCases.isDeletedProgressiveDownloaderFiles()) {
                val dir = context.filesDir
                val files = dir.listFiles()
                if (files != null) {
                    files.forEach {
                        Logger.d("downloadedFile", "file name is : ${it.name} and size is : ${it.length()}")
                        // The threshold is 10 * 1024 * 1024 = 10,485,760 bytes, and directories
                        // are skipped because of the isFile check.
                        if (it.isFile && it.length() > 10 * 1024 * 1024) {
                            // Each deletion is guarded on its own, so one failure is logged and
                            // the loop moves on to the remaining files.
                            try {
                                context.deleteFile(it.name)
                            }catch (ex: Exception){
                                Logger.d("downloadedFile", "delete exception : ${ex.message}")
                            }
                        }
                    }
                    updateRepositoryUseCases.setDeletedProgressiveDownloaderFiles()
                }
            }
        }
    }

    fun clickOnDownloadIconHomePage() = eventManager.clickOnDownloadIconHomePage()

    fun clickOnPremiumIconHomePage() = eventManager.clickOnPremiumIconHomePage()

    fun extractionDataFromPaymentUri(paymentUri: Uri?) {
        val timeLeft = paymentUri?.getQueryParameter("timeLeft")
        val isPaid = paymentUri?.getQueryParameter("paid")
        val isFree = paymentUri?.getQueryParameter("isFree")
        val paidByWallet = paymentUri?.getQueryParameter("paidByWallet")
        // paid must equal "True" exactly, while isFree and paidByWallet go through toBoolean,
        // which accepts "true" in any case. A null URI makes every value null, so it takes the
        // canceled branch.
        if ((!isPaid.isNullOrEmpty() && isPaid == "True")
            || isFree.toBoolean()
            || paidByWallet.toBoolean()
        ) {
            timeLeft?.let {
                // timeLeft is read as seconds and stored as milliseconds, so "3600" is saved as
                // 3,600,000.
                subscriptionRepositoryUseCase.saveSubscriptionTimeEnds(it.toInt() * 1000L)
            }
            eventManager.sendIsBoughtSubscription()
            messageEvent.value = MessageEvent(textRes = R.string.subscription_plan_activated)
        } else {
            eventManager.paymentIsNotSuccessful()
            messageEvent.value =
                MessageEvent(textRes = R.string.subscription_plan_canceled)
        }
    }


    fun getProfile() {
        // Each emission of the profile flow is handled as it arrives. Errors other than
        // NotLoggedIn are ignored and leave notLoggedIn as it was.
        profileRepositoryUseCase.getProfile(true).onEach {
            when (it) {
                is Result.Success -> {
                    notLoggedIn.value = false
                    profileUpdated.value = it.data.toPresentation()
                }

                is Result.Error -> {
                    if (it.error is Error.NotLoggedIn)
                        notLoggedIn.value = true
                }
            }
        }.launchIn(viewModelScope)
    }

    fun handleNoVideo(error: Error?) {
        // For example, an Internet error on page 1 shows the no-internet state, while any error on
        // page 3 is passed to handleError and paging stops.
        if (videosPageNumber == 1) {
            if (error is Error.Internet)
                setNoInternet()
            else
                videoEmptyState.postValue(EmptyStateCause.Server)
        } else {
            // A null error on a later page still stops paging, but no message is shown.
            error?.let {
                handleError(it)
            }
            hasMoreVideos = false
        }
    }

    fun initializeBackgroundMusicState(context: Context) {
        MusicManager.getInstance().initializeMediaPlayer(context, R.raw.home_audio, true)
        // The stored mute state is applied to the player right after it is set up, so the screen
        // opens either muted or playing according to the last toggle.
        isMute.value = baseRepositoryUseCase.readMusicState()
        if (isMute.value!!)
            muteBackgroundMusic()
        else
            unMuteBackgroundMusic()
    }

    fun isHomeDataLoaded() = !homeVideos.value.isNullOrEmpty()

    fun isUserLoggedIn() = preferences.isUserLoggedIn

    fun isVpnConnected(context: Context) {
        viewModelScope.launch {
            checkVpnConnectionTask(context)
        }
    }

    fun loadHomeData() {
        viewModelScope.launch {
            // Loading starts only when no groups are cached. In that case paging goes back to page
            // 1 and the empty state is cleared before the task runs.
            if (homeVideos.value.isNullOrEmpty()) {
                hasMoreVideos = true
                videosPageNumber = 1
                if (hasMoreVideos) {
                    videosLoading.value = true
                    videoEmptyState.postValue(EmptyStateCause.None)
                    viewModelScope.launch {
                        getHomeDataTask()
                    }
                }
            }
        }
    }

    fun muteBackgroundMusic() = MusicManager.getInstance().muteMusic()

    fun playMainIntro(context: Context) {
        viewModelScope.launch { playMainIntroTask(context) }
    }

    fun resumeBackgroundMusicState() {
        // Reads the stored state again instead of trusting isMute, so a change saved elsewhere is
        // picked up when the screen resumes.
        isMute.value = baseRepositoryUseCase.readMusicState()
        if (isMute.value!!)
            muteBackgroundMusic()
        else
            unMuteBackgroundMusic()
    }

    fun seenThePromotion(id: String) {
        baseRepositoryUseCase.seeThePromotion(id)
    }

    fun sendBannerClickedEvent() {
        eventManager.clickOnBannerEvent()
    }

    fun sendClickOnCollectionIconHomePage() = eventManager.clickOnCollectionIconHomePage()

    fun sendClickOnFilmIconHomePage() = eventManager.clickOnFilmIconHomePage()

    fun sendClickOnHomeBanner(parameter: String) {
        eventManager.clickOnHomeBannerEvent(parameter)
    }

    fun sendClickOnNoUpdateDialog() = eventManager.clickOnNoUpdateDialog()

    fun sendClickOnSearchIconHomePage() = eventManager.clickOnSearchIconHomePage()

    fun sendClickOnVideo(title: String, type: ProductType) {
        eventManager.clickOnVideo(title, type)
    }

    fun sendClickOnYesUpdateDialog() = eventManager.clickOnYesUpdateDialog()

    /**
     * Each end-of-list event is sent at most once for the life of this view model instance,
     * because its flag is never set back to true.
     */
    private var canSendHomeListEvent = true
    fun sendHomeScreenEndListEvent() {
        if (canSendHomeListEvent) {
            eventManager.homeScreenEndList()
            canSendHomeListEvent = false
        }
    }

    private var canSendBannerListEvent = true
    fun sendHomeBannerEndList() {
        if (canSendBannerListEvent) {
            eventManager.scrolledToEndHomeEndList()
            canSendBannerListEvent = false
        }
    }

    fun showSubscriptionActivity(context: Context) =
        context.startActivity(Intent(context, SubscriptionActivity::class.java))

    fun stopMainInto() = MusicManager.getInstance().stopMusic()

    fun toggleMainIntro() {
        // A null isMute is handled like muted, so the toggle then unmutes. The player, the
        // LiveData and the stored state are all updated together.
        if (isMute.value == false) {
            muteBackgroundMusic()
            isMute.value = true
            baseRepositoryUseCase.setMusicState(true)
        } else {
            unMuteBackgroundMusic()
            isMute.value = false
            baseRepositoryUseCase.setMusicState(false)
        }
    }

    fun unMuteBackgroundMusic() = MusicManager.getInstance().unMuteMusic()

    /**
     * Each task wrapper builds a new closure on every call and runs it in viewModelScope, so these
     * calls do not share any state with one another.
     */
    suspend fun getHomeDataTask() = MainViewModelGetHomeDataClosure(this).invoke(viewModelScope)

    suspend fun getPromotionBannerTask(context: Context) =
        MainViewModelGetPromotionBannerClosure(this, context).invoke(viewModelScope)

    suspend fun checkVpnConnectionTask(context: Context) =
        MainViewModelIsVpnConnectedClosure(context, this).invoke(viewModelScope)

    suspend fun playMainIntroTask(context: Context) =
        MainViewModelPlayMainIntroClosure(context).invoke(viewModelScope)

    /**
     * Refreshes the subscription end time, then asks whether the user should be offered a new
     * subscription.
     */
    suspend fun updateActiveSubscriptionStatusTask() {
        MainViewModelUpdateActiveSubscriptionStatusClosure(this).invoke(viewModelScope)
        // The usage status is requested only for logged-in users, and a result that is not a
        // Success leaves the previous value in place.
        if (isUserLoggedIn())
            (subscriptionRepositoryUseCase.checkUserUsageSubscriptionStatus() as? Result.Success)?.let {
                userUsageSubscriptionStatus.value = it.data
            }
    }

    /** Drops the session on the server and here; the screen then restarts the app. */
    fun logout(context: Context) {
        // The token is revoked before the music stops and before userLoggedOut is set, so
        // observers see the logout only after the revoke call has returned.
        viewModelScope.launch {
            authRepositoryUseCase.revokeToken()
            stopMainInto()
            userLoggedOut.value = true
        }
    }

    /** Keeps the liked state of a video the same in every home list that shows it. */
    fun updateCachedVideoByLike(video: VideoModel) {
        // The matching items are changed in place, and homeVideos is not given a new value, so
        // observers are not notified. The new liked state shows up only when the list is next
        // bound.
        homeVideos.value?.forEach { group ->
            group.items.filter { it.postId == video.postId }.forEach { it.isFaved = video.isFaved }
        }
    }
}
