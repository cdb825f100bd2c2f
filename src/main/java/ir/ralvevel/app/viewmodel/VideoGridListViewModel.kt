/*
 * Drives a paged video grid that lists favourites, one character's videos or free videos, chosen
 * by the type set through setActivityType; with no type set, the free-video branch is used.
 * getVideoList fetches the page in videosPageNum and advances the counter on each non-empty page.
 * It stops paging on an empty page or a later-page error. resetData clears the lists and the
 * counter, then refetches page 1. Each page is published alone through videosUpdated, and
 * first-page failures go to videoEmptyState or setNoInternet.
 */
package ir.ralvevel.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.ralvevel.app.mappers.toPresentation
import ir.ralvevel.app.model.EmptyStateCause
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.data.firebase.EventManager
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.ProductType
import ir.ralvevel.domain.usecase.CharacterRepositoryUseCase
import ir.ralvevel.domain.usecase.FavouriteRepositoryUseCase
import ir.ralvevel.domain.usecase.VideoRepositoryUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class VideoGridListViewModel @Inject constructor(
    private val favouriteRepositoryUseCase: FavouriteRepositoryUseCase,
    private val characterRepositoryUseCase: CharacterRepositoryUseCase,
    private val videoRepositoryUseCase: VideoRepositoryUseCase,
    private val eventManager: EventManager,
) : BaseViewModel() {

    enum class ActivityType { FAVOURITE, CHARACTER_DATA, DOWNLOADED_VIDEOS }

    /**
     * Accumulates fetched pages, but only after resetData has assigned a list; until then its
     * value is null and the add in getVideoList is skipped.
     */
    private val videos: MutableLiveData<MutableList<VideoModel>> = MutableLiveData()
    /**
     * Holds only the latest page, not the whole list, so observers append it themselves.
     */
    val videosUpdated: MutableLiveData<MutableList<VideoModel>> = MutableLiveData()
    val videoEmptyState: MutableLiveData<EmptyStateCause> = MutableLiveData()
    var characterName = ""
    private var activityType: MutableLiveData<ActivityType> = MutableLiveData()
    private var videosPageNum = 1
    private var hasMoreVideos = true

    fun getVideoList() {

        // Returns without fetching while a load is flagged or after paging has ended; only
        // resetData sets hasMoreVideos back to true.
        if (isLoading() || !hasMoreVideos) return

        startLoading()

        viewModelScope.launch {
            val response = when (activityType.value) {
                ActivityType.FAVOURITE -> favouriteRepositoryUseCase.getFavourites(videosPageNum)
                ActivityType.CHARACTER_DATA -> characterRepositoryUseCase.getCharacterDataList(characterName, videosPageNum)
                else -> videoRepositoryUseCase.getFreeVideos(videosPageNum)
            }
            // The loading flag is cleared before the result is examined, so every branch below,
            // the early return included, leaves it off.
            stopLoading()
            when (response) {
                is Result.Success -> {
                    val data = response.data
                    // Any empty page, including a later one, stops paging; only an empty first
                    // page shows the empty state for data.
                    if (data.isNullOrEmpty()) {
                        hasMoreVideos = false
                        if (videosPageNum == 1) {
                            videoEmptyState.value = EmptyStateCause.Data
                        }
                    } else {
                        val presItems = data.map { video -> video.toPresentation() }
                        videos.value?.addAll(presItems)
                        videosUpdated.value = presItems.toMutableList()
                        // Example: a first page of 20 items is published and the counter moves to
                        // 2; if page 2 is then empty, paging stops with no empty state.
                        videosPageNum++
                    }
                }
                is Result.Error -> {
                    val error = response.error

                    when (error) {
                        is Error.NotLoggedIn -> {
                            // A not-logged-in error goes to handleError only in favourites mode
                            // and ends handling there, without an empty state and without stopping
                            // paging; in other modes it falls through to the page checks.
                            if(activityType.value == ActivityType.FAVOURITE) {
                                handleError(error)
                                return@launch
                            }
                        }
                        else -> {}
                    }

                    // First-page errors leave hasMoreVideos true, so a later call can retry page
                    // 1.
                    if (videosPageNum == 1) {
                        when (error) {
                            is Error.Internet -> setNoInternet()
                            is Error.NotFound -> {
                                videoEmptyState.postValue(EmptyStateCause.Data)
                            }
                            else -> {
                                videoEmptyState.postValue(EmptyStateCause.Server)
                            }
                        }
                    } else {
                        // On later pages the grid already shows items, so the error goes to
                        // handleError and paging stops.
                        error?.let { handleError(it) }
                        hasMoreVideos = false
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Restarts from page 1 with fresh empty lists; if a request is still in flight, the isLoading
     * guard makes the refetch here return without fetching.
     */
    fun resetData() {
        videos.value = ArrayList()
        videosUpdated.value = ArrayList()
        videosPageNum = 1
        hasMoreVideos = true
        getVideoList()
    }

    fun sendClickOnVideo(title: String, type: ProductType) {
        eventManager.clickOnVideo(title, type)
    }

    /**
     * Sends an entry event only in favourites or character mode; otherwise nothing is sent.
     */
    fun sendEventToFirebase() {
        when (activityType.value) {
            ActivityType.FAVOURITE -> {
                eventManager.enterFavouriteActivity()
            }
            ActivityType.CHARACTER_DATA -> {
                eventManager.enterCharacterDataActivity(characterName)
            }
            else -> {}
        }
    }

    /**
     * Strings other than these two keys leave the current type unchanged.
     */
    fun setActivityType(activityType: String) {
        if (activityType == "favourite_activity_type") {
            this.activityType.value = ActivityType.FAVOURITE
        } else if (activityType == "character_data_activity_type") {
            this.activityType.value = ActivityType.CHARACTER_DATA
        }
    }

}
