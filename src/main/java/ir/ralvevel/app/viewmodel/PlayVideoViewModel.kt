/*
 * Drives a video player screen: setVideo resets the screen state and then either registers the
 * video with the server for streaming (online player) or just publishes the model on offlineVideo
 * (offline player). A successful registration publishes its Stream through hlsStream, and the
 * first registration of a video also starts two coroutine timers that count playback seconds and
 * report watch time to the server. When the stream carries an advertisement, isAdVideo and
 * videoStream let getNextVideo switch from the ad back to the stored stream, and otherwise it
 * fetches and sets the next video. Fields such as videoModel, hlsVideoPlayer and the watch
 * counters are shared by these paths, so setVideo must run before any videoModel getter.
 */
package ir.ralvevel.app.viewmodel

import android.content.Context
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.exoplayer2.ExoPlayer

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.mappers.toPresentation
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.util.messageHandler.ErrorEvent
import ir.ralvevel.app.util.messageHandler.MessageEvent
import ir.ralvevel.data.firebase.EventManager
import ir.ralvevel.data.util.TokenRefresher
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.Stream
import ir.ralvevel.domain.usecase.IpAddressRepositoryUseCase
import ir.ralvevel.domain.usecase.ProfileRepositoryUseCase
import ir.ralvevel.domain.usecase.SubscriptionRepositoryUseCase
import ir.ralvevel.domain.usecase.VideoRepositoryUseCase

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Dependencies come from Hilt, and the many LiveData fields are observed by the player screen
 * rather than read back here.
 */
@HiltViewModel
class PlayVideoViewModel @Inject constructor(
    internal val videoRepositoryUseCase: VideoRepositoryUseCase,
    internal val subscriptionRepositoryUseCase: SubscriptionRepositoryUseCase,
    private val profileRepositoryUseCase: ProfileRepositoryUseCase,
    internal val ipAddressRepositoryUseCase: IpAddressRepositoryUseCase,
    private val eventManager: EventManager,
    val tokenRefresher: TokenRefresher
) : BaseViewModel() {

    /**
     * ONLINE means setVideo registers the video with the server, and OFFLINE means it only posts
     * offlineVideo.
     */
    enum class PlayerType {
        ONLINE, OFFLINE
    }

    /**
     * The getters below and getNextVideo throw if this is read before setVideo, so the payment and
     * resume paths check isInitialized first.
     */
    lateinit var videoModel: VideoModel
    /**
     * This is set only when a registration returns an advertisement, so it holds the stream to
     * show once the ad ends.
     */
    lateinit var videoStream: Stream
    val video: MutableLiveData<VideoModel> = MutableLiveData()
    var offlineVideo: MutableLiveData<VideoModel> = MutableLiveData()
    val videoIsLoading: MutableLiveData<Boolean> = MutableLiveData()
    val videoIsPlaying = MutableLiveData<Boolean>()
    val videoTitleChanged = MutableLiveData<String>()
    /**
     * It starts false and is set true when the user is not logged in or when any registration
     * fails.
     */
    var needRegisterAgain: MutableLiveData<Boolean> = MutableLiveData(false)
    val needWatchingPremiumService = MutableLiveData<Boolean>()
    val needRegisterPremiumService = MutableLiveData<Boolean>()
    val needInformationDialog = MutableLiveData<Boolean>()
    /**
     * This picks the branch in getNextVideo and whether resumeVideo calls play directly.
     */
    var isAdVideo = false
    val isUsingIranianIp = MutableLiveData<Boolean>()
    /**
     * Each start cancels and replaces this, so only one periodic report runs at a time.
     */
    internal var premiumTimerJob: Job? = null
    /**
     * setVideo and pauseVideo cancel this, and resumeVideo re-registers when it finds it
     * cancelled.
     */
    private var lastRegisterJob: Job? = null
    val hlsControllerIsVisible = MutableLiveData<Boolean>()
    var hlsStream = MutableLiveData<Stream>()
    /**
     * This is attached from outside and released before every registration.
     */
    var hlsVideoPlayer: ExoPlayer? = null
    /**
     * Playback seconds counted by the player timer, which sentWatchTime is compared against.
     */
    internal var totalWatchedTime = 0L
    internal var sentWatchTime = 0L
    /**
     * While null, the half-way watch report never fires; it is compared in seconds.
     */
    var halfDurationOfVideo: Long? = null
    var adsActionLink = MutableLiveData<String>()
    var skippTimer: Job? = null
    internal val ACTIVE_SKIP_ADS_INTERVAL = 10000
    var activeSkippAdsButton = MutableLiveData<Boolean>()
    val fullscreenStateChanged = MutableLiveData<Boolean>()
    val videoIsDownloading = MutableLiveData(false)
    val finishedFreemiumStatus = MutableLiveData<Boolean>()
    val hasPremiumService= MutableLiveData<Boolean>()
    /**
     * Counts down from the ad's skipAfterInSeconds, one step per timer tick.
     */
    val remainedSkippTime = MutableLiveData<Int>()
    val newVideoIsReady = MutableLiveData<Boolean>()
    val dpadIsSelected = MutableLiveData<Boolean>()
    val playerType = MutableLiveData<PlayerType>()

    fun isLoggedIn() = profileRepositoryUseCase.isLoggedIn()

    fun getSavedMobileNumber() = profileRepositoryUseCase.getSavedMobileNumber()

    fun setPlayerType(playerType: PlayerType) {
        this.playerType.value = playerType
    }

    fun isOnlinePlayer(): Boolean {
        // A null type counts as online, so setVideo registers the video before setPlayerType is
        // ever called.
        return playerType.value == null || playerType.value == PlayerType.ONLINE
    }

    fun setVideo(videoModel: VideoModel) {
        // Cancelling the pending registration keeps its late result from overwriting the new
        // video's stream.
        lastRegisterJob?.cancel()
        stopLoading()
        videoIsLoading.value = false
        // Clearing the stream first lets observers drop the previous video before the new one
        // arrives.
        hlsStream.value = null
        this.videoModel = videoModel
        videoTitleChanged.value = videoModel.title
        if (isOnlinePlayer()) {
            registerVideo(videoModel.entityId)
        } else {
            offlineVideo.value = videoModel
        }
    }

    fun isVideoFaved() = videoModel.isFaved
    fun getVideoImage() = videoModel.image
    fun getVideoTitle() = videoModel.title
    fun isVideoLocked() = videoModel.videoHash.isNullOrBlank()

    /**
     * Success means paid equals "True" exactly (case-sensitive), or isFree or paidByWallet pass
     * Boolean.parseBoolean, which accepts "true" in any case and gives false for null.
     */
    fun extractionDataFromPaymentUri(uri: Uri?) {
        Logger.d("paymentUri is :  $uri ")
        // Query parameters returned by the payment page
        val timeLeft = uri?.getQueryParameter("timeLeft")
        val paid = uri?.getQueryParameter("paid")
        val isFree = uri?.getQueryParameter("isFree")
        val paidByWallet = uri?.getQueryParameter("paidByWallet")
        val entityId = uri?.getQueryParameter("entityId")
        if ((!paid.isNullOrEmpty() && paid == "True") ||
            java.lang.Boolean.parseBoolean(isFree) ||
            java.lang.Boolean.parseBoolean(paidByWallet)
        ) {
            // timeLeft is taken as seconds and saved in milliseconds, e.g. "3600" is saved as
            // 3600000; toInt throws on non-numeric text.
            timeLeft?.let { subscriptionRepositoryUseCase.saveSubscriptionTimeEnds(it.toInt() * 1000L) }
            eventManager.sendIsBoughtSubscription()
            // With a current video its registration is redone under the new subscription;
            // otherwise the video named by entityId is fetched.
            if (::videoModel.isInitialized) {
                setVideo(videoModel)
                setVideo(videoModel)
            } else if (entityId != null) {
                getVideoData(entityId.toLong())
            }
            messageEvent.value = MessageEvent(textRes = R.string.subscription_plan_activated)
        } else {
            eventManager.paymentIsNotSuccessful()
            messageEvent.value = MessageEvent(textRes = R.string.subscription_plan_canceled)
        }
    }

    /**
     * secondRegister only swaps in the new stream; flags, timers and the play event are left
     * alone. A logged-out user gets the re-register flag and no network call.
     */
    fun registerVideo(entityId: Long, secondRegister: Boolean = false) {
        if (!isLoggedIn()) {
            stopLoading()
            videoIsLoading.value = false
            needRegisterAgain.postValue(true)
            return
        }
        // The old player is released so it stops before the new stream is loaded.
        hlsVideoPlayer?.release()
        newVideoIsReady.value = false
        startLoading()
        lastRegisterJob = viewModelScope.launch {
            videoIsLoading.postValue(true)
            val result = videoRepositoryUseCase.registerVideoForStream(entityId, "direct")
            // This is set on both success and error, marking that the request has finished.
            newVideoIsReady.value = true
            stopLoading()
            when (result) {
                is Result.Success -> {
                    // The IP check is run only for the online player.
                    if (isOnlinePlayer()) {
                        isUsingIranianIp()
                    }
                    if (secondRegister) {
                        isAdVideo = false
                        hlsStream.value = result.data
                    } else {
                        needRegisterPremiumService.postValue(false)
                        needRegisterAgain.value = false
                        // The ad stream is kept in videoStream so getNextVideo can re-emit it
                        // after the ad.
                        if (result.data.advertisement != null) {
                            isAdVideo = true
                            videoStream = result.data
                        } else {
                            isAdVideo = false
                        }
                        hlsStream.value = result.data
                        // The timers and the play event start only on a first registration.
                        startPremiumWatchTimeTimer()
                        startPlayerWatchTimeTimer(tick = 1000)
                        sendPlayVideoEvent(getVideoTitle())
                    }
                }

                is Result.Error -> {
                    needRegisterAgain.postValue(true)
                    when (result.error) {
                        Error.NotFound -> {
                            errorEvent.postValue(
                                ErrorEvent(
                                    textRes = R.string.video_play_source_error_not_found
                                )
                            )
                        }

                        // The video is paused. The information dialog is shown only if the saved
                        // subscription end is still ahead, e.g. five minutes left gives a positive
                        // difference. The premium sign-up flag is set either way.
                        Error.AccessDenied -> {
                            pauseVideo()
                            if (subscriptionRepositoryUseCase.getSubscriptionTimeEnds() - System.currentTimeMillis() > 0) {
                                needInformationDialog.value = true
                            }
                            needRegisterPremiumService.value = true
                        }

                        else -> {
                            eventManager.videoErrorEvent()
                            errorEvent.postValue(
                                ErrorEvent(
                                    textRes = R.string.video_play_source_error
                                )
                            )
                        }
                    }
                }
            }
            // This is not reached if the job is cancelled while suspended, because cancellation
            // throws out of the block.
            videoIsLoading.postValue(false)
        }
    }

    // Launches a job that waits initialDelay, then runs action every period until cancelled
    private inline fun premiumTimer(
        initialDelay: Long,
        period: Long,
        crossinline action: suspend () -> Unit
    ): Job = viewModelScope.launch {
        // The first action runs after initialDelay plus one period, e.g. 1000 + 300000 ms.
        delay(initialDelay)
        while (isActive) {
            delay(period)
            action()
        }
    }

    /**
     * The interval is taken as minutes, e.g. 5 becomes 300000 ms, so the first report comes about
     * 301 s after start.
     */
    private fun startPremiumWatchTimeTimer() {
        premiumTimerJob?.cancel()
        val watchTimeInterval = videoRepositoryUseCase.getFilmWatchTimeInterval() * 60000
        // Every interval the time watched since the last report is sent; the server's answer
        // decides whether the video may go on (PlayVideoViewModelSaveWatchTimeClosure).
        premiumTimerJob = premiumTimer(1000L, watchTimeInterval) {
            saveWatchTime(totalWatchedTime - sentWatchTime)
        }
    }

    /**
     * The job is not stored, so this loop runs until viewModelScope is cancelled. Seconds are
     * counted only while videoIsPlaying is true.
     */
    private fun startPlayerWatchTimeTimer(initialDelay: Long = 0L, tick: Long = 1000L) {
        viewModelScope.launch {
            delay(initialDelay)
            while (isActive) {
                delay(tick)
                if (videoIsPlaying.value == true) {
                    // counted in seconds, as the half duration and the server's watch time are
                    totalWatchedTime += tick / 1000
                    val halfDuration = halfDurationOfVideo
                    // Example: with halfDuration 300 and sentWatchTime 0, the tick that brings
                    // totalWatchedTime to 300 reports 300 and sets sentWatchTime to 300. After
                    // that the check stays false while sentWatchTime is at least 300.
                    if (halfDuration != null && sentWatchTime < halfDuration && totalWatchedTime >= halfDuration) {
                        sentWatchTime = totalWatchedTime
                        saveWatchTime(totalWatchedTime)
                    }
                }
            }
        }
    }

    /**
     * Each call starts its own coroutine, so overlapping reports are not serialised here.
     */
    internal fun saveWatchTime(desiredWatchTime: Long) {
        Logger.d("devlog", "desiredWatchTime is $desiredWatchTime")
        viewModelScope.launch(block = PlayVideoViewModelSaveWatchTimeClosure(this, desiredWatchTime))
    }

    /**
     * The analytics event is sent at once, and the server play event is launched without waiting
     * for its result.
     */
    private fun sendPlayVideoEvent(title: String) {
        eventManager.playVideoEvent(title)
        viewModelScope.launch {
            videoRepositoryUseCase.createPlayEvent(videoModel.entityId, videoModel.postId)
        }
    }

    fun resumeVideo() {
        val needRegisterPremiumService = needRegisterPremiumService.value ?: false

        // Re-registration needs a registration started earlier and a current video. Cancelling a
        // job that has already completed leaves isCancelled false, so a pause after registration
        // finished does not trigger it; the premium flag still does.
        if (lastRegisterJob != null && ::videoModel.isInitialized) {
            if (lastRegisterJob!!.isCancelled || needRegisterPremiumService) {
                registerVideo(videoModel.entityId)
            }
        }
        // Only an ad stream is resumed directly from here.
        if (isAdVideo)
            hlsVideoPlayer?.play()
    }

    /**
     * Marking the video not playing also stops the watch-time counter from adding seconds.
     */
    fun pauseVideo() {
        lastRegisterJob?.cancel()
        videoIsPlaying.postValue(false)
        hlsVideoPlayer?.pause()
    }

    fun releaseExo() {
        hlsVideoPlayer?.release()
    }

    /**
     * For an ad, the end-ad event is sent, isAdVideo is cleared and the stored stream is
     * re-emitted; if videoStream was never set, nothing happens. Otherwise the next video is
     * loaded.
     */
    fun getNextVideo(context: Context) {
        when (isAdVideo) {
            true -> {
                if (isVideoStreamInitialized()) {
                    hlsStream.value?.advertisement?.videoHash?.let { sendEndAdsEvent(it) }
                    viewModelScope.launch { isAdVideo = false }
                    hlsStream.value = videoStream
                }
            }

            else -> {
                sendEndVideoEvent()
                // This needs videoModel to be initialized, or it throws.
                val currentVideoId = videoModel.entityId
                startLoading()
                getNextVideoData(currentVideoId)
            }
        }
    }

    /**
     * A successful result goes through setVideo, so it is registered like any chosen video. An
     * error stops loading and is passed to handleError.
     */
    private fun getNextVideoData(currentVideoId: Long) {
        viewModelScope.launch {
            when (val result = videoRepositoryUseCase.getNextVideo(currentVideoId)) {
                is Result.Success -> {
                    setVideo(result.data.toPresentation())
                }

                is Result.Error -> {
                    stopLoading()
                    handleError(result.error)
                }
            }
        }
    }

    fun isVideoLoading() = videoIsLoading.value == true

    /**
     * The premium flag is set when the fetched video has a null or empty hash, before the video is
     * published.
     */
    fun getVideoData(videoId: Long) {
        viewModelScope.launch {
            val result = videoRepositoryUseCase.getVideo(videoId)
            when (result) {
                is Result.Success -> {
                    needRegisterPremiumService.value = result.data.videoHash.isNullOrEmpty()
                    video.value = result.data.toPresentation()
                }

                is Result.Error -> {
                    handleError(result.error)
                }
            }
        }
    }

    fun isVideoStreamInitialized() = ::videoStream.isInitialized

    private fun isUsingIranianIp() {
        viewModelScope.launch {
            // The use case's result is forced non-null, so a null return throws here.
            val result = ipAddressRepositoryUseCase.isUsingIranianIp()!!
            with(result) {
                when (this) {
                    is Result.Success -> {
                        data.also { isUsingIranianIp.value = it }

                    }

                    is Result.Error -> {
                        handleError(error)
                    }
                }
            }
        }
    }

    /**
     * This needs a videoStream whose advertisement is non-null. Example: skipAfterInSeconds 5
     * shows 5, then ticks at 2.5 s, 3.5 s and so on; the fifth tick, at 6.5 s, shows 0, enables
     * the skip button and cancels the timer. A non-skippable ad never enables the button here.
     */
    fun setSkippTimer() {
        if (::videoStream.isInitialized) {
            if (videoStream.advertisement!!.isSkippable) {
                var passedSeconds = 0
                val skipAfterInSeconds = videoStream.advertisement!!.skipAfterInSeconds
                remainedSkippTime.value = skipAfterInSeconds
                Logger.d("setSkippTimer_devlog", "skipAfterInSeconds $skipAfterInSeconds")
                skippTimer = premiumTimer(1500L, 1000L) {
                    passedSeconds++
                    remainedSkippTime.value = skipAfterInSeconds - passedSeconds
                    if (passedSeconds >= skipAfterInSeconds) {
                        activeSkippAdsButton.value = true
                        skippTimer?.cancel()
                    }
                }
            }
        }
    }

    fun isMyketType() = false


    /**
     * This method and the event methods after it, down to the 75-percent one, only forward to
     * eventManager and change no state here.
     */
    fun sendClickOnAdsLink(link: String) {
        eventManager.clickOnAdsLinkSinglePage(link)
    }

    fun sendClickOnSkippIcon(videoHash: String){
        eventManager.clickOnSkippAdsSinglePage(videoHash)
    }

    fun sendClickOnYesPremiumTimeDialog() {
        eventManager.clickOnYesPremiumTimeDialog()
    }

    fun sendClickOnNoPremiumTimeDialog() {
        eventManager.clickOnNoPremiumTimeDialog()
    }


    fun sendEndVideoEvent() {
       eventManager.videoEndEvent()
    }

    fun sendEndAdsEvent(videoHash: String) {
        eventManager.endAdsSinglePage(videoHash)
    }

    fun send25PercentIsWatched(title : String) {
        eventManager.percent25IsWatched(title)
    }

    fun send50PercentIsWatched(title : String) {
        eventManager.percent50IsWatched(title)
    }

    fun send75PercentIsWatched(title : String) {
        eventManager.percent75IsWatched(title)
    }

    fun setSingleActivityType(@Suppress("UNUSED_PARAMETER") activityType: String) {
    }

    /**
     * Other coroutines end when viewModelScope is cancelled. The player is released only through
     * releaseExo or a new registration.
     */
    override fun onCleared() {
        super.onCleared()
        skippTimer?.cancel()
    }
}
