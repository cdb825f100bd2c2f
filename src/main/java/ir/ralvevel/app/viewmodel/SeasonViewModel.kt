/*
 * Backs a screen that shows either every season of a serial or the episodes of a single season. It
 * also exposes the results, the reason for an empty screen, the title and the subscription state
 * through LiveData. A caller picks the mode with setSerialIdAndLoadSeasons or
 * setSeasonIdAndLoadSeasons, and these store the id and isSerial so reloadData repeats the same
 * request. Seasons can also arrive one at a time over EventBus, so the instance registers when it
 * is built and unregisters in onCleared.
 */
package ir.ralvevel.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.ralvevel.app.R
import ir.ralvevel.app.mappers.toPresentation
import ir.ralvevel.app.model.EmptyStateCause
import ir.ralvevel.app.model.EmptyStateCause.Data
import ir.ralvevel.app.model.EmptyStateCause.Internet
import ir.ralvevel.app.model.EmptyStateCause.None
import ir.ralvevel.app.model.EmptyStateCause.Server
import ir.ralvevel.app.model.SeasonModel
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.util.messageHandler.ErrorEvent
import ir.ralvevel.data.firebase.EventManager
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.ProductType
import ir.ralvevel.domain.model.Season
import ir.ralvevel.domain.usecase.SerialRepositoryUseCase
import ir.ralvevel.domain.usecase.SubscriptionRepositoryUseCase
import ir.ralvevel.domain.usecase.VideoRepositoryUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@HiltViewModel
class SeasonViewModel @Inject constructor(
    private val serialRepositoryUseCase: SerialRepositoryUseCase,
    private val videoRepositoryUseCase: VideoRepositoryUseCase,
    private val subscriptionRepositoryUseCase: SubscriptionRepositoryUseCase,
    private val eventManager: EventManager
) : BaseViewModel() {

    /**
     * Starts as an empty list from init. A successful load replaces the whole list, and each
     * season from the event bus is appended to it.
     */
    val seasons = MutableLiveData<MutableList<SeasonModel?>>()
    /**
     * Holds only the latest season received over the bus, so observers can add one item without
     * reading the whole list again.
     */
    val newSeasons = MutableLiveData<SeasonModel>()
    val episodes = MutableLiveData<MutableList<VideoModel?>>()
    /**
     * None is posted when a load starts and when a bus season arrives, which clears any earlier
     * empty-state cause.
     */
    val videosEmptyState = MutableLiveData<EmptyStateCause>()
    val title = MutableLiveData<String?>()
    val needToCloseActivity = MutableLiveData(false)
    val subscriptionActivated = MutableLiveData<Boolean>()



    /**
     * The list must be non-null before any bus event arrives, because onOneSeasonDataReceived uses
     * a null-safe add that would otherwise drop the season.
     */
    init {
        seasons.value = mutableListOf()
        EventBus.getDefault().register(this)
    }

    /**
     * Epoch milliseconds. It stays 0 until getSubscriptionTimeEnds is called, and 0 always reads
     * as not active.
     */
    private var subscriptionTimeEnds: Long = 0
    private var isSerial: Boolean = false
    private var serialId: Long? = null
    private var seasonId: Long? = null


    /**
     * Setting isSerial to true makes reloadData take the seasons path.
     */
    fun setSerialIdAndLoadSeasons(serialId: Long) {
        this.serialId = serialId
        isSerial = true
        getAllSeasonsAndEpisodes()
    }

    fun setSeasonIdAndLoadSeasons(seasonId: Long) {
        this.seasonId = seasonId
        isSerial = false
        getAllEpisodes()
    }

    fun getAllSeasonsAndEpisodes() {
        // Returns without doing anything while another load is marked as running, including when
        // reloadData calls it.
        if (isLoading()) return
        val id = serialId
        if (id != null) {
            startLoading()
            videosEmptyState.postValue(None)
            viewModelScope.launch {
                when (val response = serialRepositoryUseCase.getSeasonsOfSerialWithEpisodes(id)) {
                    is Result.Success -> {
                        stopLoading()
                        // The event is sent only if getTitle has already set a title, so a slower
                        // title request means no event is sent.
                        title.value?.let { eventManager.openCollectionEvent(it) }
                        if (response.data.isNullOrEmpty()) {
                            // Seasons may already have arrived one by one through the event bus
                            if (seasons.value.isNullOrEmpty()) videosEmptyState.postValue(Data)
                        } else {
                            // Replaces the list, dropping any seasons the bus added while this
                            // request was running.
                            seasons.value = response.data.map { season -> season.toPresentation() }.toMutableList()
                        }
                    }

                    is Result.Error -> {
                        stopLoading()
                        // Internet, Unknown and NotFound errors become empty-state causes for the
                        // screen. Every other error goes to handleError.
                        when (response.error) {
                            is Error.Internet -> videosEmptyState.postValue(Internet)
                            is Error.Unknown -> videosEmptyState.postValue(Server)
                            is Error.NotFound -> videosEmptyState.postValue(Data)
                            else -> handleError(response.error)
                        }
                    }
                }
            }
        } else {
            // Without a serial id nothing can be loaded, so the screen gets an error message and
            // is asked to close.
            ErrorEvent("", R.string.season_there_is_problem).run { errorEvent.value = this }
            needToCloseActivity.value = true
        }
    }


    fun getAllEpisodes() {
        if (isLoading()) return
        if (seasonId != null) {
            startLoading()
            videosEmptyState.postValue(None)
            viewModelScope.launch {
                when (val result = serialRepositoryUseCase.getEpisodesOfSeason(seasonId!!)) {
                    is Result.Success -> {
                        stopLoading()
                        title.value?.let { eventManager.openSeasonEvent(it) }
                        // Both a null list and an empty list show the Data empty state. Otherwise
                        // the episode list is replaced.
                        if (result.data.isNullOrEmpty()) {
                            videosEmptyState.postValue(Data)
                        } else episodes.value = result.data.map { video -> video.toPresentation() }.toMutableList()
                    }

                    is Result.Error -> {
                        stopLoading()
                        when (result.error) {
                            is Error.Internet -> videosEmptyState.postValue(Internet)
                            is Error.Unknown -> videosEmptyState.postValue(Server)
                            is Error.NotFound -> videosEmptyState.postValue(Data)
                            else -> handleError(result.error)
                        }
                    }
                }
            }
        } else {
            ErrorEvent("", R.string.season_there_is_problem).run { errorEvent.value = this }
            needToCloseActivity.value = true
        }
    }

    /**
     * The MAIN thread mode lets this method set LiveData values directly. The loading flag is
     * cleared so content can show as soon as the first season arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOneSeasonDataReceived(season: Season) {
        if (isLoading()) stopLoading()
        videosEmptyState.postValue(None)
        val model = season.toPresentation()
        newSeasons.value = model
        seasons.value?.add(model)
    }

    /**
     * Fetches the name through the video repository. If the request fails, title stays unchanged
     * and the error goes to handleError.
     */
    fun getTitle(entityId: Long) {
        viewModelScope.launch {
            when (val data = videoRepositoryUseCase.getVideo(entityId)) {
                is Result.Success -> title.value = data.data.name
                is Result.Error -> handleError(data.error)
            }
        }
    }

    /**
     * Before either setter runs, isSerial is false, so getAllEpisodes runs with a null seasonId,
     * reports the error and closes the screen.
     */
    fun reloadData() {
        if (isSerial) getAllSeasonsAndEpisodes()
        else getAllEpisodes()
    }

    fun sendClickOnVideo(title: String, type: ProductType) {
        eventManager.clickOnVideo(title, type)
    }


    /**
     * Only sets true when the end time is still in the future, and never sets false.
     */
    fun getSubscriptionTimeEnds() {
        subscriptionTimeEnds = subscriptionRepositoryUseCase.getSubscriptionTimeEnds()
        if (subscriptionTimeEnds - System.currentTimeMillis() > 0) {
            subscriptionActivated.value = true
        }
    }

    /**
     * Checks against the current clock on every call, so an end time 1000 ms ahead returns true
     * now and false a second later, while subscriptionActivated keeps its old value.
     */
    fun isSubscriptionActivated(): Boolean {
        return subscriptionTimeEnds - System.currentTimeMillis() > 0
    }

    /**
     * True when either list has at least one entry.
     */
    fun isDataLoaded(): Boolean = seasons.value.isNullOrEmpty().not() || episodes.value.isNullOrEmpty().not()

    /**
     * Unregisters before super.onCleared so the bus does not deliver seasons to a cleared
     * ViewModel.
     */
    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }


}
