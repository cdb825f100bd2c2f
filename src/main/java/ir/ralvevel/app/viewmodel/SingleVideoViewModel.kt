/*
 * Backs the single-video screen, online or offline: it loads a video's details, registers the
 * video with the repository to get a playable Stream, and publishes what the screen shows through
 * LiveData fields. setVideo or getNextVideo start the flow. registerVideo resets flags and posts
 * the stream into hlsStream; when the answer carries an advertisement, it keeps the stream in
 * videoStream until the ad ends and getNextVideo registers again. Jobs held in fields
 * (registration, premium timer, watch-time timer, skip countdown, middle-view event) all read the
 * shared videoModel, so most methods need it set first. Favourites, related videos, payment
 * results, Fetch downloads and EventManager analytics all work on that same current videoModel.
 */
package ir.ralvevel.app.viewmodel

import android.content.Context
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.exoplayer2.ExoPlayer
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.Status
import com.tonyodev.fetch2core.Func

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.mappers.toPresentation
import ir.ralvevel.app.model.EmptyStateCause
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.util.extension.toEvent
import ir.ralvevel.app.util.messageHandler.ErrorEvent
import ir.ralvevel.app.util.messageHandler.MessageEvent
import ir.ralvevel.data.firebase.EventManager
import ir.ralvevel.data.util.TokenRefresher
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.ProductType
import ir.ralvevel.domain.model.Stream
import ir.ralvevel.domain.usecase.FavouriteRepositoryUseCase
import ir.ralvevel.domain.usecase.ProfileRepositoryUseCase
import ir.ralvevel.domain.usecase.SubscriptionRepositoryUseCase
import ir.ralvevel.domain.usecase.VideoRepositoryUseCase

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class SingleVideoViewModel @Inject constructor(
    internal val videoRepositoryUseCase: VideoRepositoryUseCase,
    internal val favouriteRepositoryUseCase: FavouriteRepositoryUseCase,
    internal val subscriptionRepositoryUseCase: SubscriptionRepositoryUseCase,
    private val profileRepositoryUseCase: ProfileRepositoryUseCase,
    private val eventManager: EventManager,
    val tokenRefresher: TokenRefresher
) : BaseViewModel() {

    /**
     * Set by setSingleActivityType. ONLINE registers streams with the server; OFFLINE plays
     * completed Fetch downloads.
     */
    private enum class SingleActivityType { ONLINE, OFFLINE }

    /**
     * getVideoData and getNextVideoData post freshly fetched details here; offlineVideo instead
     * gets the model passed to setVideo in OFFLINE mode.
     */
    val video: MutableLiveData<VideoModel> = MutableLiveData()
    var offlineVideo: MutableLiveData<VideoModel> = MutableLiveData()
    val videoIsLoading: MutableLiveData<Boolean> = MutableLiveData()
    val videoIsPlaying: MutableLiveData<Boolean> = MutableLiveData()
    val videoTitleChanged: MutableLiveData<String> = MutableLiveData()
    var needRegisterAgain: MutableLiveData<Boolean> = MutableLiveData()
    val needWatchingPremiumService: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * True when the video has no hash or registration was refused with AccessDenied; resumeVideo
     * registers again while it is true.
     */
    val needRegisterVideoPremiumService: MutableLiveData<Boolean> = MutableLiveData()
    val needDownloadPremiumService: MutableLiveData<Boolean> = MutableLiveData()
    val needInformationDialog: MutableLiveData<Boolean> = MutableLiveData()
    val hlsControllerIsVisible: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The registration launched by registerVideo. pauseVideo and setVideo cancel it, and
     * resumeVideo registers again when it ended cancelled.
     */
    private var lastRegisterJob: Job? = null
    internal var premiumTimerJob: Job? = null
    private var playerWatchTimeJob: Job? = null
    internal var sentWatchTime: Long = 0L

    lateinit var videoModel: VideoModel

    val relativeVideos: MutableLiveData<MutableList<VideoModel>> = MutableLiveData()
    val relativeVideosLoading: MutableLiveData<Boolean> = MutableLiveData()
    val relativeEmptyState: MutableLiveData<EmptyStateCause> = MutableLiveData()
    /**
     * Reset to 1 by setVideo and at the start of each getRelativeVideos call, and moved on only
     * after a non-empty page.
     */
    private var relativeVideosPageNumber: Int = 1
    private var hasMoreRelatedVideo: Boolean = true
    var halfDurationOfVideo: Long? = null
    internal var totalWatchedTime: Long = 0

    var hlsVideoPlayer: ExoPlayer? = null
    var isAdVideo: Boolean = false
    /**
     * The stream the player should show. setVideo clears it to null; registerVideo and the offline
     * next-file lookup fill it.
     */
    var hlsStream: MutableLiveData<Stream> = MutableLiveData()
    var adsActionLink: MutableLiveData<String> = MutableLiveData()
    var activeSkippAdsButton: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Assigned only in registerVideo when the answer has an advertisement; getNextVideo shows it
     * once the ad ends.
     */
    lateinit var videoStream: Stream

    private var publishMiddleJob: Job? = null
    /**
     * Reset by each registerVideo so the middle-view event goes out once per registration.
     */
    private var publishMiddleSent: Boolean = false

    val favedStateSwitched: MutableLiveData<Boolean> = MutableLiveData()
    val fullscreenStateChanged: MutableLiveData<Boolean> = MutableLiveData()

    val videoIsDownloading: MutableLiveData<Boolean> = MutableLiveData()
    val isVideoExitInDownloadList: MutableLiveData<Boolean> = MutableLiveData()
    val isNotCompletedVideo: MutableLiveData<Boolean> = MutableLiveData()
    val isDownloadedVideo: MutableLiveData<Boolean> = MutableLiveData()
    var downloadVideoSize: Long = 0
    var isPermitToDownload: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Stays ONLINE unless setSingleActivityType receives the offline string.
     */
    private var activityType: SingleActivityType = SingleActivityType.ONLINE

    val hasPremiumService: MutableLiveData<Boolean> = MutableLiveData()
    val remainedSkippTime: MutableLiveData<Int> = MutableLiveData()
    val newVideoIsReady: MutableLiveData<Boolean> = MutableLiveData()
    val dpadIsSelected: MutableLiveData<Boolean> = MutableLiveData()
    var skippTimer: Job? = null

    /**
     * Starts these three flags at false instead of null, so observers and the `?: false` reads get
     * a definite first value.
     */
    init {
        videoIsDownloading.value = false
        needRegisterAgain.value = false
        isNotCompletedVideo.value = false
    }

    fun sendClickOnShare() {
        eventManager.clickOnShare(getVideoTitle())
    }

    fun sendClickOnDownloadIcon(name: String) {
        eventManager.clickOnDownloadIconSinglePage(name)
    }

    fun sendClickOnInternalDownloadIcon(name: String) {
        eventManager.clickOnInternalDownloadIconSinglePage(name)
    }

    fun sendStartDownloadVideo() {
        if (::videoModel.isInitialized) {
            eventManager.sendDownloadStart(videoModel.title)
        }
    }

    fun sendClickOnVideo(title: String, type: ProductType) {
        eventManager.clickOnVideo(title, type)
    }

    internal fun sendClickOnFave(videoTitle: String) {
        eventManager.clickOnFave(videoTitle)
    }

    /**
     * The analytics event goes out at once; the server play event is sent in a coroutine and uses
     * whatever videoModel holds when it runs.
     */
    private fun sendPlayVideoEvent(videoTitle: String) {
        eventManager.playVideoEvent(videoTitle)
        viewModelScope.launch {
            sendPlayVideoEventRequest()
        }
    }

    fun isMyketType(): Boolean {
        var isMyketType = false
        return isMyketType
    }

    /**
     * Maps the screen's type string to SingleActivityType. Any other string leaves the current
     * type in place. Call this before setVideo, which branches on it.
     */
    fun setSingleActivityType(activityType: String) {
        when (activityType) {
            "online_player_type" ->
                this.activityType = SingleActivityType.ONLINE
            "offline_player_type" ->
                this.activityType = SingleActivityType.OFFLINE
        }
    }

    fun releaseExo() {
        hlsVideoPlayer?.release()
    }

    /**
     * Asks the server only when the user is logged in and the stored subscription end already lies
     * in the past (end minus now is negative). Any exception becomes an unknown-error event
     * instead of reaching the caller.
     */
    private suspend fun updateActiveSubscriptionStatus() {
        if (isLoggedIn() && isMyketType().not()) {
            try {
                if (subscriptionRepositoryUseCase.getSubscriptionTimeEnds() - System.currentTimeMillis() < 0) {
                    when (val result = subscriptionRepositoryUseCase.updateSubscriptionStatus()) {
                        // The status comes back as the subscription's end time: only a subscription
                        // that is active again is worth telling about.
                        is Result.Success -> {
                            if (result.data - System.currentTimeMillis() > 0) needInformationDialog.postValue(true)
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                errorEvent.postValue(ErrorEvent(textRes = R.string.unknown_error))
            }
        }
    }

    /**
     * A video with a null or empty hash sets needRegisterVideoPremiumService, which resumeVideo
     * reads to decide on registering again.
     */
    fun getVideoData(videoId: Long) {
        viewModelScope.launch {
            when (val result = videoRepositoryUseCase.getVideo(videoId)) {
                is Result.Success -> {
                    needRegisterVideoPremiumService.value =
                        result.data.videoHash.isNullOrEmpty()
                    favedStateSwitched.value = result.data.isFaved
                    video.value = result.data.toPresentation()
                }
                is Result.Error -> handleError(result.error)
            }
        }
    }

    /**
     * Cancelling lastRegisterJob only stops a registration that is still waiting for its answer. A
     * finished job does not become cancelled, and resumeVideo relies on that to tell the two cases
     * apart.
     */
    fun pauseVideo() {
        lastRegisterJob?.cancel()
        videoIsPlaying.postValue(false)
        hlsVideoPlayer?.pause()
    }

    fun resumeVideo() {
        viewModelScope.launch {
            updateActiveSubscriptionStatus()
        }
        // Registers again only if some registration was started, videoModel is set, and either
        // pauseVideo interrupted it or the premium flag is true. For example, pausing after the
        // stream arrived and resuming with the flag false registers nothing.
        val shouldRegisterVideoAgain = needRegisterVideoPremiumService.value ?: false
        lastRegisterJob?.let {
            if (::videoModel.isInitialized) {
                if (
                    (it.isCancelled || shouldRegisterVideoAgain)
                ) {
                    registerVideo(videoModel.entityId)
                }
            }
        }
        // Only ad videos are restarted here.
        if (isAdVideo) {
            hlsVideoPlayer?.play()
        }
    }

    /**
     * Clears any pending registration, the loading state and the current stream before switching.
     * ONLINE loads the favourite state from the local store, restarts related videos from page one
     * and registers the new video. OFFLINE only publishes the model through offlineVideo.
     */
    fun setVideo(videoModel: VideoModel) {
        lastRegisterJob?.cancel()
        stopLoading()
        videoIsLoading.value = false
        hlsStream.value = null
        if (activityType == SingleActivityType.ONLINE) {
            this.videoModel = videoModel
            videoTitleChanged.value = videoModel.title
            viewModelScope.launch {
                getFavFromDb()
            }
            relativeVideosPageNumber = 1
            hasMoreRelatedVideo = true
            relativeVideos.value?.clear()
            viewModelScope.launch {
                registerAndGetRelativeVideos()
            }
        } else {
            this.videoModel = videoModel
            videoTitleChanged.value = videoModel.title
            offlineVideo.value = videoModel
        }
    }

    /**
     * registerVideo only launches its own job, so related videos are requested right away without
     * waiting for the stream.
     */
    private suspend fun registerAndGetRelativeVideos() {
        registerVideo(videoModel.entityId)
        getRelativeVideos()
    }

    fun sendClickOnPlayButtonEvent() {
        eventManager.clickOnPlayButtonEvent(videoModel.title)
    }

    fun sendClickOnRelatedVideo() {
        eventManager.clickOnRelatedVideo()
    }

    fun sendOpenSubscriptionFromSinglePage() {
        eventManager.openSubscriptionFromSinglePage()
    }

    fun sendClickOnNoPremiumDownloadDialog() {
        eventManager.clickOnNoPremiumDownloadDialog()
    }

    fun sendClickOnYesPremiumDownloadDialog() {
        eventManager.clickOnYesPremiumDownloadDialog()
    }

    fun sendClickOnNoPremiumTimeDialog() {
        eventManager.clickOnNoPremiumTimeDialog()
    }

    fun sendClickOnYesPremiumTimeDialog() {
        eventManager.clickOnYesPremiumTimeDialog()
    }

    fun sendEndAdsEvent(videoHash: String) {
        eventManager.endAdsSinglePage(videoHash)
    }

    fun sendEndVideoEvent() {
        eventManager.videoEndEvent()
    }

    fun sendClickOnAdsLink(link: String) {
        eventManager.clickOnAdsLinkSinglePage(link)
    }

    fun sendClickOnSkippIcon(videoHash: String) {
        eventManager.clickOnSkippAdsSinglePage(videoHash)
    }

    /**
     * secondRegister is true when the stream is fetched again after an ad. In that case only the
     * stream is replaced and isAdVideo cleared, with no timers, flags or play events.
     */
    fun registerVideo(entityId: Long, secondRegister: Boolean = false) {
        // When the user is not logged in, it stops loading and asks for registration again without
        // contacting the server.
        if (isLoggedIn().not()) {
            stopLoading()
            videoIsLoading.value = false
            needRegisterAgain.postValue(true)
            return
        }
        // The previous player is released before a new stream is requested.
        hlsVideoPlayer?.let {
            it.release()
        }
        publishMiddleSent = false
        newVideoIsReady.value = false
        lastRegisterJob = viewModelScope.launch {
            videoIsLoading.postValue(true)
            val result = videoRepositoryUseCase.registerVideoForStream(entityId, "playstore")
            // Set after every answer, whether success or error.
            newVideoIsReady.value = true
            when (result) {
                is Result.Success -> {
                    if (secondRegister) {
                        isAdVideo = false
                        hlsStream.value = result.data
                    } else {
                        needRegisterVideoPremiumService.postValue(false)
                        needRegisterAgain.value = false
                        // The let block ends in an assignment, so it yields Unit and never null;
                        // the elvis branch therefore runs only when advertisement is null. With an
                        // ad, the full answer is kept in videoStream for getNextVideo.
                        result.data.advertisement?.let {
                            isAdVideo = true
                            videoStream = result.data
                        } ?: { isAdVideo = false }()
                        hlsStream.value = result.data
                        // Only films get the premium timer. Every first registration starts the
                        // watch-time timer from 0, ticking each 1000 ms.
                        if (videoModel.type == ProductType.Film) {
                            startPremiumTimer()
                        }
                        startPlayerWatchTimeTimer(0L, 1000L)
                        sendPlayVideoEvent(getVideoTitle())
                    }
                }
                is Result.Error -> {
                    if (result.error == Error.NotFound) {
                        errorEvent.postValue(ErrorEvent(textRes = R.string.video_play_source_error_not_found))
                    } else if (result.error == Error.AccessDenied) {
                        pauseVideo()
                        if (subscriptionRepositoryUseCase.getSubscriptionTimeEnds() - System.currentTimeMillis() > 0) {
                            needInformationDialog.value = true
                        }
                        needRegisterVideoPremiumService.value = true
                    } else {
                        // Any other error asks for registration again and reports a play-source
                        // error.
                        needRegisterAgain.postValue(true)
                        eventManager.videoErrorEvent()
                        errorEvent.postValue(
                            ErrorEvent(
                                textRes = R.string.video_play_source_error
                            )
                        )
                    }
                }
            }
            // Runs after every branch, so the spinner posted at the start is cleared unless the
            // job is cancelled first.
            videoIsLoading.postValue(false)
        }
    }

    /**
     * Logs the value and passes it to saveWatchTimeRequest in a new coroutine.
     */
    internal fun saveWatchTime(desiredWatchTime: Long) {
        Logger.d("dev", "desiredWatchTime is $desiredWatchTime")
        viewModelScope.launch {
            saveWatchTimeRequest(desiredWatchTime)
        }
    }

    private fun startPremiumTimer() {
        premiumTimerJob?.cancel()
        // The repository interval is multiplied by 60 * 1000, so an interval of 5 gives 300000.
        // premiumTimerLoop receives that value with a 1000 ms step.
        val duration = videoRepositoryUseCase.getFilmWatchTimeInterval() * 60 * 1000
        // The watched time (counted by startPlayerWatchTimeTimer) is sent every interval; the
        // server's answer decides whether the film may go on (saveWatchTimeRequest).
        premiumTimerJob = viewModelScope.launch {
            premiumTimerLoop(1000L, duration)
        }
    }

    /**
     * Asks Fetch for completed downloads and matches the first whose file path contains videoHash;
     * its downloaded byte count goes into downloadVideoSize. The answer arrives in Fetch's
     * callback, hence postValue. With a null fetch nothing is posted.
     */
    fun isDownloaded(videoHash: String, fetch: Fetch?) {
        var isFound = false
        fetch?.getDownloadsWithStatus(
            Status.COMPLETED,
            object : Func<List<Download>> {
                override fun call(result: List<Download>) {
                    for (download in result) {
                        if (download.file.contains(videoHash)) {
                            isFound = true
                            Logger.d(tag = "dev_download", message = "isDownloadedVideo")
                            downloadVideoSize = download.downloaded
                            break
                        }
                    }
                    isDownloadedVideo.postValue(isFound)
                }
            })
    }

    fun updateRelatedVideos() {
        viewModelScope.launch {
            getRelativeVideos()
        }
    }

    /** Counts the seconds watched of every video, its middle-view event and an ad's skip (playerWatchTimeLoop). */
    private fun startPlayerWatchTimeTimer(initialDelay: Long, interval: Long) {
        playerWatchTimeJob?.cancel()
        playerWatchTimeJob = viewModelScope.launch { playerWatchTimeLoop(initialDelay, interval) }
    }

    /**
     * Shows a message, then registers the same video again with secondRegister true so the stream
     * after the ad replaces the ad stream.
     */
    private suspend fun playNextAdVideo() {
        messageEvent.value = MessageEvent(text = "Showing Your Video")
        playNextAdVideoRequest()
    }

    private suspend fun sendPlayVideoEventRequest() {
        videoRepositoryUseCase.createPlayEvent(videoModel.entityId, videoModel.postId)
    }

    private suspend fun sendPlayerWatchTimeRequest(currentPosition: Long) {
        // Integer division from milliseconds to whole seconds: 90500 becomes 90.
        val currentPositionInSeconds = currentPosition /1000
        subscriptionRepositoryUseCase.saveWatchTime(videoModel.entityId, currentPositionInSeconds, "playstore")
    }

    private suspend fun playNextAdVideoRequest() {
        registerVideo(videoModel.entityId, true)
    }

    /**
     * Counts duration down in delayTime steps. The loop also runs at exactly zero, so a duration
     * of 2000 with a step of 1000 waits three steps, 3000 ms, before pausing and posting
     * needWatchingPremiumService true.
     */
    private suspend fun premiumTimer(delayTime: Long, duration: Long) {
        var startTime = duration
        needWatchingPremiumService.postValue(false)
        while (startTime >= 0) {
            delay(delayTime)
            startTime -= delayTime
        }
        pauseVideo()
        needWatchingPremiumService.postValue(true)
        if (isMyketType()) {
            needRegisterVideoPremiumService.postValue(true)
        }
    }

    /**
     * The server call comes first. Only on success are the local store, the model, the UI flag and
     * the analytics event updated, so a failure leaves local state unchanged.
     */
    private suspend fun addToFavourites() {
        when (favouriteRepositoryUseCase.addToFavourites(videoModel.entityId, videoModel.postId)) {
            is Result.Success -> {
                favouriteRepositoryUseCase.insertFav(videoModel.postId)
                videoModel.isFaved = true
                favedStateSwitched.postValue(true)
                sendClickOnFave(videoModel.title)
                messageEvent.postValue(MessageEvent(textRes = R.string.added_to_favourites))
            }
            is Result.Error -> {
                errorEvent.postValue(
                    ErrorEvent(textRes = R.string.could_not_add_to_favourites)
                )
            }
        }
    }

    /**
     * Mirrors addToFavourites: the local store and the model change only after the server agrees,
     * and no analytics event is sent here.
     */
    private suspend fun removeFromFavourites() {
        when (favouriteRepositoryUseCase.removeFromFavourites(videoModel.entityId, videoModel.postId)) {
            is Result.Success -> {
                favouriteRepositoryUseCase.deleteFav(videoModel.postId)
                videoModel.isFaved = false
                favedStateSwitched.postValue(false)
                messageEvent.postValue(MessageEvent(textRes = R.string.removed_from_favourites))
            }
            is Result.Error -> {
                errorEvent.postValue(
                    ErrorEvent(textRes = R.string.could_not_remove_from_favourites)
                )
            }
        }
    }

    /**
     * The page counter is reset before the guard. A call made while another is loading, or after
     * hasMoreRelatedVideo was cleared, returns without a request.
     */
    internal suspend fun getRelativeVideos() {
        relativeVideosPageNumber = 1
        if (!hasMoreRelatedVideo || relativeVideosLoading.value == true) return

        relativeEmptyState.postValue(EmptyStateCause.None)

        // relativeVideosLoading is set with value, so this suspend function has to run on the main
        // thread, as viewModelScope coroutines do by default.
        relativeVideosLoading.value = true
        val result = videoRepositoryUseCase.getRelatedVideos(
            videoModel.entityId,
            relativeVideosPageNumber
        )
        relativeVideosLoading.value = false
        when (result) {
            is Result.Success -> {
                // An empty page leaves the current list untouched; a non-empty one replaces it and
                // moves the counter on.
                if (result.data.isEmpty().not()) {
                    relativeVideos.value = result.data.map { it.toPresentation() }.toMutableList()
                    relativeVideosPageNumber++
                }
            }
            is Result.Error -> {
                // On the first page, the error picks the empty-state cause: Internet for
                // connection errors and Server for the rest.
                if (relativeVideosPageNumber == 1) {
                    relativeEmptyState.postValue(
                        if (result.error is Error.Internet)
                            EmptyStateCause.Internet else
                            EmptyStateCause.Server
                    )
                } else {
                   handleError(result.error)
                    hasMoreRelatedVideo = false
                }
            }
        }
    }

    // Moves to the related video after the current one; replays the current video when there is none.
    internal fun playRelativeVideo() {
        // Needs a non-null videoHash on the current model. With five related videos, current index
        // 2 plays index 3, current index 4 (the last) replays, and a current not in the list plays
        // index 0. Only videoModel and the title change here; no registration is started.
        relativeVideos.value?.let { videos ->
            val videoHash = videoModel.videoHash!!
            val currentIndex = relativeVideos.value?.indexOfFirst { it.videoHash == videoHash } ?: -1
            Logger.d("currently played video is $currentIndex and playlist last index is : ${videos.lastIndex}")
            val nextVideo = if (currentIndex >= 0) {
                if (currentIndex < videos.lastIndex) videos[currentIndex + 1] else null
            } else {
                videos.firstOrNull()
            }
            nextVideo?.let {
                Logger.d("update video model, title is: ${it.title}")
                videoModel = it
                videoTitleChanged.postValue(it.title)
                viewModelScope.launch {
                    getFavFromDb()
                }
            } ?: run {
                // To replay, it clears the loading and playing flags, seeks to the start, plays
                // again and leaves fullscreen.
                videoIsLoading.value = false
                videoIsPlaying.value = false
                hlsVideoPlayer?.seekTo(0L)
                hlsVideoPlayer?.playWhenReady = true
                fullscreenStateChanged.postValue(false)
            }
        }
    }

    fun isVideoLoading(): Boolean {
        return videoIsLoading.value == true
    }

    fun isRelatedVideosLoading(): Boolean {
        return relativeVideosLoading.value == true
    }

    fun getVideoTitle(): String {
        return videoModel.title
    }

    fun getVideoImage(): String? {
        return videoModel.image
    }

    fun isVideoFaved(): Boolean = videoModel.isFaved

    fun isLoggedIn() = profileRepositoryUseCase.isLoggedIn()

    fun isRelatedFirstPage(): Boolean = relativeVideosPageNumber == 1

    /**
     * A video whose hash is null or blank counts as locked.
     */
    fun isVideoLocked() = videoModel.videoHash.isNullOrBlank()

    fun getSavedMobileNumber(): String? {
        return profileRepositoryUseCase.getSavedMobileNumber()
    }

    /**
     * The local favourites store decides isFaved and overrides what the model carried from the
     * server.
     */
    private suspend fun getFavFromDb() {
        val result = favouriteRepositoryUseCase.isFav(videoModel.postId)
        if (result) {
            videoModel.isFaved = true
        } else {
            videoModel.isFaved = false
        }
        favedStateSwitched.postValue(videoModel.isFaved)
    }


    /**
     * While loading, it only shows a wait message. It does nothing before videoModel is set.
     * Otherwise the current isFaved chooses removal or addition.
     */
    fun switchFavStatus() {
        if (isLoading()) {
            messageEvent.value = MessageEvent(textRes = R.string.please_wait)
            return
        }
        if (::videoModel.isInitialized) {
            if (isVideoFaved()) {
                viewModelScope.launch {
                    removeFromFavourites()
                }
            } else {
                viewModelScope.launch {
                    addToFavourites()
                }
            }
        }
    }

    /**
     * The payment counts as successful when paid is exactly "True" (case-sensitive), or when
     * isFree or paidByWallet parses as true; parseBoolean ignores case and treats null as false.
     * timeLeft, an integer string, is multiplied by 1000 before saving, so 3600 is stored as
     * 3600000.
     */
    fun extractionDataFromPaymentUri(paymentUri: Uri?) {
        Logger.d("paymentUri is :  $paymentUri ")
        val timeLeft = paymentUri?.getQueryParameter("timeLeft")
        val paid = paymentUri?.getQueryParameter("paid")
        val isFree = paymentUri?.getQueryParameter("isFree")
        val paidByWallet = paymentUri?.getQueryParameter("paidByWallet")
        val entityId = paymentUri?.getQueryParameter("entityId")
        if ((paid !=null && paid.isNotEmpty() && paid == "True")
            || java.lang.Boolean.parseBoolean(isFree)
            || java.lang.Boolean.parseBoolean(paidByWallet)) {
            timeLeft?.let { it ->
                subscriptionRepositoryUseCase.saveSubscriptionTimeEnds(it.toInt() * 1000L)
            }
            eventManager.sendIsBoughtSubscription()
            // After a purchase, the current video is set again so it registers anew. Without a
            // current video, an entityId from the URI loads the video details instead.
            if (::videoModel.isInitialized) {
                setVideo(videoModel)
                setVideo(videoModel)
            } else if (!entityId.isNullOrEmpty()) {
                getVideoData(entityId.toLong())
            }
            messageEvent.value = MessageEvent(textRes =
            R.string.subscription_plan_activated)
        } else {
            eventManager.paymentIsNotSuccessful()
            messageEvent.value = MessageEvent(textRes =
                    R.string.subscription_plan_canceled)
        }
    }

    /**
     * Runs on Dispatchers.IO, so every LiveData update here uses postValue.
     */
    fun getDownloadDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            videoIsLoading.postValue(true)
            val downloadResponse = videoRepositoryUseCase.downloadRequest(
                videoModel.entityId, "playstore"
            )

            videoIsLoading.postValue(false)

            when (downloadResponse) {
                is Result.Success -> {
                    // A success with null data posts nothing.
                    downloadResponse.data?.let { downloadResponseDto ->
                        isPermitToDownload.postValue(downloadResponseDto)

                    }
                }

            is Result.Error -> {
                isPermitToDownload.postValue(false)
                // AccessDenied asks for the premium download prompt; any other error goes out as a
                // generic error event.
                if (downloadResponse.error == Error.AccessDenied) {
                    needDownloadPremiumService.postValue(true)
                } else {
                    errorEvent.postValue(downloadResponse.error.toEvent())
                }
            }
        }
        }
    }

    /**
     * videoStream is assigned only when an answer has an advertisement, so the non-null assertions
     * hold once it is initialized. The countdown starts from skipAfterInSeconds.
     */
    fun setSkippTimer() {
       if(::videoStream.isInitialized && videoStream.advertisement!!.isSkippable){
           val skipAfterInSeconds = videoStream.advertisement!!.skipAfterInSeconds
           remainedSkippTime.value = skipAfterInSeconds
           Logger.d("setSkippTimer_dev", "skipAfterInSeconds $skipAfterInSeconds")
            skippTimer = viewModelScope.launch {
                skipAdTimer(1500, 1000,skipAfterInSeconds)
            }
        }
    }

    /**
     * Waits delayTime, hides the skip button, then posts one less after each interval. For 5 it
     * posts 4, 3, 2, 1, 0 with a wait after each, so the button turns active 1500 + 5000 ms after
     * the start. A count of zero or less activates it right after the first wait.
     */
    private suspend fun skipAdTimer(delayTime: Long,interval: Long,skipAfterInSeconds: Int) {
        var startTime = delayTime
        delay(startTime)
        activeSkippAdsButton.postValue(false)
        var currentSkipTime = skipAfterInSeconds
        while (currentSkipTime > 0) {
            remainedSkippTime.postValue(currentSkipTime.minus(1))
            Logger.d("setSkippTimer_dev", "remainedSkippTime ${currentSkipTime.minus(1)}")
            currentSkipTime-=1
            delay(interval)
            Logger.d("setSkippTimer_dev", "current $currentSkipTime")
        }
        activeSkippAdsButton.postValue(true)
    }

    /**
     * publishMiddleSent limits this to one event per registration, and registerVideo resets it.
     * entityId is read before the 2000 ms delay so the event names the video that passed its half.
     */
    fun publishMiddleViewEvent() {
        if (!publishMiddleSent) {
            publishMiddleSent = true
            // the video past its half, though the next one may be playing when the event goes
            val entityId = videoModel.entityId
            publishMiddleJob =
                viewModelScope.launch {
                    delay(2000L)
                    videoRepositoryUseCase.publishMiddleViewEvent(
                        entityId
                    )
                }
        }
    }

    /**
     * The skip countdown is cancelled here; the other jobs run in viewModelScope, which is
     * cancelled when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        skippTimer?.cancel()
    }

    /**
     * ONLINE with an ad: report the ad's end, register again for the video, and meanwhile show the
     * stream saved in videoStream. ONLINE without an ad: report the end and load the server's next
     * video. OFFLINE: walk the completed downloads instead.
     */
    fun getNextVideo(context: Context) {
        when (activityType) {
            SingleActivityType.ONLINE -> {
                if (isAdVideo) {
                    if (isVideoStreamInitialized()) {
                        hlsStream.value?.advertisement?.videoHash?.let {
                            sendEndAdsEvent(it)
                        }
                        viewModelScope.launch {
                            playNextAdVideo()
                        }
                        hlsStream.value = videoStream
                    }
                } else {
                    sendEndVideoEvent()
                    viewModelScope.launch {
                        getNextVideoData(videoModel.entityId)
                    }
                }
            }
            SingleActivityType.OFFLINE -> {
                // Builds a Fetch instance just for this query; it is closed inside the callback
                // once the list arrives.
                val fetchConfiguration: FetchConfiguration =
                    FetchConfiguration.Builder(context)
                        .setDownloadConcurrentLimit(0)
                        .enableLogging(false)
                        .build()
                val fetch = Fetch.getInstance(fetchConfiguration)
                fetch.getDownloadsWithStatus(Status.COMPLETED, object :
                    Func<List<Download>> {
                    override fun call(result: List<Download>) {
                        fetch.close()
                        if (result.isNotEmpty()) {
                            // The download after the one playing now is next: at first the page's
                            // own video, then the file that the last "next" played.
                            val playing = hlsStream.value?.link ?: "${context.filesDir}/${videoModel.videoHash}"
                            // indexOfFirst gives -1 when the playing path is not found, so drop(0)
                            // starts from the first download. With [a, b, c] and b playing,
                            // drop(2) leaves [c]. When the last file is playing, nothing follows
                            // and nothing is posted.
                            for (download in result.drop(result.indexOfFirst { it.file == playing } + 1)) {
                                if (download.status == Status.COMPLETED){
                                    // The first completed candidate decides. A missing file flags
                                    // isNotCompletedVideo and plays nothing; an existing one
                                    // becomes the next stream.
                                    if (File(download.file).exists().not() ){
                                        isNotCompletedVideo.postValue(true)
                                    } else {
                                        isNotCompletedVideo.postValue(false)
                                        getNextFromOfflineList(download.file)
                                    }
                                    return
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    fun isVideoStreamInitialized() = ::videoStream.isInitialized

    /**
     * Wraps a local file path in a Stream with empty token, hash and quality and no advertisement,
     * so it never counts as an ad.
     */
    private fun getNextFromOfflineList(fileId: String) {
        hlsStream.value = Stream(userToken = "", videoHash = "", defaultQuality = "", link = fileId, advertisement = null)
    }

    /**
     * Fetches the video after entityId, updates the flags and the shown model as getVideoData
     * does, replaces videoModel, then registers it.
     */
    private suspend fun getNextVideoData(entityId: Long) {
        when (val nextVideo = videoRepositoryUseCase.getNextVideo(entityId)) {
            is Result.Success -> {
                needRegisterVideoPremiumService.value =
                    nextVideo.data.videoHash.isNullOrBlank()
                favedStateSwitched.value = nextVideo.data.isFaved
                video.value = nextVideo.data.toPresentation()
                videoModel = nextVideo.data.toPresentation()
                registerVideo(videoModel.entityId)
            }
            is Result.Error -> {
                handleError(nextVideo.error)
            }
        }
    }
}
