/*
 * Backs a downloads screen. It publishes the downloads from a Fetch instance as domain videos,
 * forwards pause, play, remove and resume clicks to the event manager, and polls connectivity
 * every second on an IO coroutine until internet is found. It also derives premium status from the
 * subscription end time. The LiveData fields are the state the UI observes, and
 * startCheckInternetTimer must run before checkingInternetJob is read.
 */
package ir.ralvevel.app.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.checkconnectivity.CheckConnectivityModule
import com.tonyodev.fetch2.Fetch

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.selsatec.logger.Logger
import ir.ralvevel.app.mappers.toDomain
import ir.ralvevel.data.firebase.EventManager
import ir.ralvevel.domain.model.Video
import ir.ralvevel.domain.usecase.ProfileRepositoryUseCase
import ir.ralvevel.domain.usecase.SubscriptionRepositoryUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@HiltViewModel
class DownloadVideoViewModel @Inject constructor(
    private val profileRepositoryUseCase: ProfileRepositoryUseCase,
    private val subscriptionRepositoryUseCase: SubscriptionRepositoryUseCase,
    private val eventManager: EventManager
) : BaseViewModel() {
    val videos = MutableLiveData<List<Video>>()
    val isInternetConnected = MutableLiveData<Boolean>()
    /**
     * Reading this before startCheckInternetTimer has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var checkingInternetJob: Job
    val hasPremiumService = MutableLiveData<Boolean>()

    fun getAllDownloadsVideos(fetch: Fetch?) {
        // A null fetch does nothing, so videos keeps its previous value.
        fetch?.getDownloads {
            Logger.d(
                "newD",
                "rx list is updated "
            )
            // Each callback replaces the whole list rather than merging into it.
            videos.value = it.map { download ->
                download.toDomain()
            }
        }
    }

    fun isLoggedIn() = profileRepositoryUseCase.isLoggedIn()

    fun sendClickOnPauseDownloadingVideo(
        name: String,
        mode: String
    ) {
        eventManager.clickOnPauseDownloadedVideo(name, mode)
    }

    fun sendClickOnPlayDownloadedVideo(name: String, mode: String) {
        eventManager.clickOnPlayDownloadedVideo(name, mode)
    }

    fun sendClickOnRemoveDownloadedVideo(name: String, mode: String) {
        eventManager.clickOnRemoveDownloadedVideo(name, mode)
    }

    fun sendClickOnResumeDownloadingVideo(name: String, mode: String) {
        eventManager.clickOnResumeDownloadedVideo(name, mode)
    }

    fun startCheckInternetTimer() {
        val scope = CoroutineScope(Dispatchers.IO)
        checkingInternetJob = scope.launchPeriodicAsync(1000L) {
            val internetState = CheckConnectivityModule.checkHasConnectionAndInternet()
            if (internetState == CheckConnectivityModule.ConnectivityState.HASINTERNET) {
                isInternetConnected.postValue(true)
                // Cancelling ends the periodic loop at its next isActive or delay check, so
                // polling stops after the first success, while failures keep posting false every
                // second.
                checkingInternetJob.cancel()
            } else {
                isInternetConnected.postValue(false)
            }
        }
    }

    // Runs the action every repeatMillis while the scope is active; a non-positive interval runs it once.
    private fun CoroutineScope.launchPeriodicAsync(
        repeatMillis: Long,
        action: () -> Unit
    ): Deferred<Unit> = this.async {
        if (repeatMillis > 0) {
            while (isActive) {
                action()
                delay(repeatMillis)
            }
        } else {
            action()
        }
    }

    fun updateActiveSubscriptionStatus() {
        val subscriptionTimeEnds = subscriptionRepositoryUseCase.getSubscriptionTimeEnds()
        // Premium holds only while the end time is strictly in the future: an end of 1,000,500 ms
        // against a now of 1,000,000 ms leaves 500, giving true, and equal times give false.
        hasPremiumService.value = (subscriptionTimeEnds - System.currentTimeMillis()) > 0
    }

}
