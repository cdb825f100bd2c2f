/*
 * Holds the state for a serial's screen as LiveData: the selected serial id, its seasons with
 * episodes, the serial's own video model, and the user's like and dislike activity info. Loading
 * starts from setSerialIdAndLoadSeasons, which stores the id and requests the seasons. A
 * successful season load then calls getActivityInfo, which only sends a request once getTitle has
 * filled serial. Like and dislike actions read the current activityInfoModel and replace it with
 * the server's result on success. Failures go to errorEvent, handleError or videosEmptyState
 * depending on the path, and some user actions are passed on to EventManager.
 */
package ir.ralvevel.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.ralvevel.app.R
import ir.ralvevel.app.mappers.toPresentation
import ir.ralvevel.app.model.ActivityInfoModel
import ir.ralvevel.app.model.EmptyStateCause
import ir.ralvevel.app.model.SeasonModel
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.util.extension.toEvent
import ir.ralvevel.app.util.messageHandler.ErrorEvent
import ir.ralvevel.data.firebase.EventManager
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.ActivityInfo
import ir.ralvevel.domain.model.ProductType
import ir.ralvevel.domain.usecase.ProfileRepositoryUseCase
import ir.ralvevel.domain.usecase.SerialRepositoryUseCase
import ir.ralvevel.domain.usecase.VideoRepositoryUseCase
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class SerialViewModel @Inject constructor(
    private val serialRepositoryUseCase: SerialRepositoryUseCase,
    val videoRepositoryUseCase: VideoRepositoryUseCase,
    private val profileRepositoryUseCase: ProfileRepositoryUseCase,
    private val eventManager: EventManager,
) : BaseViewModel() {

    /**
     * Only set through setSerialIdAndLoadSeasons. While it is null, getAllSeasonsAndEpisodes posts
     * an error instead of loading.
     */
    var serialId: Long? = null
        private set

    /**
     * Starts as an empty list from init, so isDataLoaded stays false until a load returns at least
     * one season.
     */
    val seasons = MutableLiveData<MutableList<SeasonModel>?>()
    val videosEmptyState = MutableLiveData<EmptyStateCause>()
    val serial: MutableLiveData<VideoModel?> = MutableLiveData()
    val activityInfoModel: MutableLiveData<ActivityInfoModel?> = MutableLiveData()
    val isActivityInfoIsLoading: MutableLiveData<Boolean> = MutableLiveData()

    init {
        seasons.value = ArrayList()
    }

    fun autoPlayTeaser(name: String) {
        eventManager.autoPlayTeaser(name)
    }

    fun clickOnSeasonDetail(name: String) {
        eventManager.clickOnSeasonDetail(name)
    }

    /**
     * If the current info is not disliked, this calls dislikeProduct; otherwise it calls
     * removeDislikeProduct. Both use the info's postId and entityId. Nothing happens before
     * activity info has loaded, and logged-out users get a fixed error message instead.
     */
    fun dislikeOrRemoveProduct() {
        if (isLoggedIn()) {
            val activityInfoModel = activityInfoModel.value
            if (activityInfoModel != null) {
                viewModelScope.launch {
                    // The request uses the value read before launch, so a later change to
                    // activityInfoModel does not change which call is made.
                    val result: Result<ActivityInfo> = if (!activityInfoModel.disliked) {
                        // do dislike
                        videoRepositoryUseCase.dislikeProduct(
                            activityInfoModel.postId,
                            activityInfoModel.entityId
                        ).also {
                            isActivityInfoIsLoading.value = false
                        }
                    } else {
                        // do remove dislike
                        videoRepositoryUseCase.removeDislikeProduct(
                            activityInfoModel.postId,
                            activityInfoModel.entityId
                        )
                    }
                    when (result) {
                        is Result.Success -> {
                            // Qualified with this@SerialViewModel because the local val has the
                            // same name as the LiveData.
                            this@SerialViewModel.activityInfoModel.value = result.data.toPresentation()
                        }

                        is Result.Error -> {
                            errorEvent.setValue(result.error.toEvent())
                        }
                    }
                }
            }
        } else {
            errorEvent.setValue(ErrorEvent("باید ورود یا ثبت نام کنی ):"))
        }
    }

    fun getActivityInfo() {
        // The flag is set only when serial.value is present and a request is made.
        val model = serial.value
        if (model != null) {
            isActivityInfoIsLoading.value = true
            viewModelScope.launch {
                val result = videoRepositoryUseCase.getUserActivityInfo(model.entityId)
                isActivityInfoIsLoading.value = false
                // On error activityInfoModel keeps its previous value and an error message is
                // shown.
                when (result) {
                    is Result.Success -> {
                        activityInfoModel.value = result.data.toPresentation()
                    }
                    is Result.Error -> {
                        errorEvent.setValue(result.error.toEvent())
                    }
                }
            }
        }
    }

    fun getAllSeasonsAndEpisodes() {

        if (isLoading()) {
            return
        }

        // kotlin.run lets the missing-id branch post the error and return from the whole function.
        val serialId = this.serialId ?: kotlin.run {

            errorEvent.setValue(
                ErrorEvent("", R.string.season_there_is_problem)
            )
            return
        }

        // Called before the coroutine launches. The matching stopLoading runs when the response
        // arrives, on both success and error.
        startLoading()

        videosEmptyState.postValue(EmptyStateCause.None)
        viewModelScope.launch {

            // Waits 2000 ms before the request, and loading stays started during the wait.
            delay(2000)

            val response = serialRepositoryUseCase.getSeasonsOfSerialWithEpisodes(serialId)
            stopLoading()
            when (response) {
                is Result.Success -> {
                    seasons.value = response.data
                        .map {
                            it.toPresentation()
                        }
                        .toMutableList()
                    // Activity info is fetched only after seasons load, and it reads serial.value;
                    // if getTitle has not yet delivered the serial, no request is made and the
                    // loading flag is not set.
                    getActivityInfo()
                }
                is Result.Error -> {
                    // Internet, Unknown and NotFound become empty-state causes for the list. Any
                    // other error goes to handleError and leaves the empty state at None.
                    when (response.error) {
                        is Error.Internet -> videosEmptyState.postValue(EmptyStateCause.Internet)
                        is Error.Unknown -> videosEmptyState.postValue(EmptyStateCause.Server)
                        is Error.NotFound -> videosEmptyState.postValue(EmptyStateCause.Data)
                        else -> handleError(response.error)
                    }
                }
            }
        }
    }

    /**
     * Null until getTitle has delivered the serial.
     */
    fun getEntityId(): Long? {
        return serial.value?.entityId
    }

    /**
     * Loads the serial itself by entity id. On success it replaces serial, which getActivityInfo
     * and getEntityId read later.
     */
    fun getTitle(entityId: Long) {
        viewModelScope.launch {
            val result = videoRepositoryUseCase.getVideo(entityId)
            when (result) {
                is Result.Success -> {
                    serial.value = result.data.toPresentation()
                }

                is Result.Error -> {
                    handleError(result.error)
                }
            }
        }
    }

    fun isDataLoaded(): Boolean {
        return !seasons.value.isNullOrEmpty()
    }

    fun isLoggedIn(): Boolean {
        return profileRepositoryUseCase.isLoggedIn()
    }

    fun likeOrRemoveProduct() {
        if (isLoggedIn()) {
            val activityInfoModel = activityInfoModel.value
            if (activityInfoModel != null) {
                // The launched block receives the activity info read above and this view model.
                viewModelScope.launch(block = SerialViewModelLikeOrRemoveProductBlock(activityInfoModel, this))
            }
        } else {
            errorEvent.setValue(ErrorEvent("باید ورود یا ثبت نام کنی ):"))
        }
    }

    /**
     * Behaves like getAllSeasonsAndEpisodes with the stored serialId, including its isLoading
     * guard.
     */
    fun reloadData() {
        getAllSeasonsAndEpisodes()
    }

    fun sendClickOnVideo(title: String, type: ProductType) {
        eventManager.clickOnVideo(title, type)
    }

    /**
     * Stores the id before loading, because getAllSeasonsAndEpisodes reads it and posts an error
     * when it is null.
     */
    fun setSerialIdAndLoadSeasons(serialId: Long) {
        this.serialId = serialId
        getAllSeasonsAndEpisodes()
    }
}
