/*
 * Backs the home screen: it loads the grouped home video list once, adds a characters row to it,
 * tracks whether a premium subscription is still active, and drives the switch between the video
 * list and search results. The init block runs the first load and the subscription check, then
 * puts the page in VIDEOS mode with the search button ready. Results from the use cases are mapped
 * to presentation models and published through LiveData for the UI to observe. Searching is
 * launched as a coroutine built by HomeViewModelSearchVideoClosure, which is given this view model
 * and the keyword. The remaining methods pass user actions straight to EventManager as analytics
 * events.
 */
package ir.ralvevel.app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.mappers.toHome
import ir.ralvevel.app.mappers.toPresentation
import ir.ralvevel.app.model.EmptyStateCause
import ir.ralvevel.app.model.HomeGroupModel
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.util.messageHandler.MessageEvent
import ir.ralvevel.data.firebase.EventManager
import ir.ralvevel.data.preferences.RalvevelPreferences
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.ProductType
import ir.ralvevel.domain.usecase.BaseRepositoryUseCase
import ir.ralvevel.domain.usecase.CharacterRepositoryUseCase
import ir.ralvevel.domain.usecase.SubscriptionRepositoryUseCase
import ir.ralvevel.domain.usecase.VideoRepositoryUseCase
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    internal val videoRepositoryUseCase: VideoRepositoryUseCase,
    baseRepositoryUseCase: BaseRepositoryUseCase,
    private val subscriptionRepositoryUseCase: SubscriptionRepositoryUseCase,
    private val characterRepositoryUseCase: CharacterRepositoryUseCase,
    private val eventManager: EventManager,
    preferences: RalvevelPreferences
) : BaseViewModel() {
    /**
     * Set back to 1 by loadHomeData whenever the home list is still empty.
     */
    private var videosPageNumber = 1
    private var hasMoreVideos = true
    val homeVideos = MutableLiveData<List<HomeGroupModel>>()
    val videosLoading = MutableLiveData<Boolean>()
    val videoEmptyState = MutableLiveData<EmptyStateCause>()
    val hasPremiumService = MutableLiveData<Boolean>()

    /**
     * One-shot flags, so each end-of-list event is sent at most once for the life of this view
     * model.
     */
    private var canSendHomeListEvent = true
    private var canSendBannerListEvent = true

    val pageState = MutableLiveData<PageState>()

    enum class PageState {
        SEARCHED,
        VIDEOS
    }

    val searchButtonMode = MutableLiveData<SearchButtonMode>()

    enum class SearchButtonMode {
        SEARCH_READY,
        CLEAR_READY
    }

    /**
     * Search paging state is internal, so other code in this module can read and change it.
     */
    internal var pageNumSearch = 1
    internal var hasMoreSearchedVideos = true
    val updatedSearchedVideos = MutableLiveData<List<VideoModel>>()
    val searchedFilms = MutableLiveData<MutableList<VideoModel>>()

    /**
     * Only true once at least one group is present; an empty or null list counts as not loaded.
     */
    fun isHomeDataLoaded(): Boolean = !homeVideos.value.isNullOrEmpty()

    init {
        // Observers get an empty list instead of null until the first load finishes.
        homeVideos.value = ArrayList()
        loadHomeData()
        updateActiveSubscriptionStatus()
        changePageState(PageState.VIDEOS)
        changeSearchButtonState(SearchButtonMode.SEARCH_READY)
    }

    /**
     * Does nothing if groups are already shown. After an error or an empty response the list stays
     * empty, so calling this again retries from page 1.
     */
    fun loadHomeData() {
        viewModelScope.launch {
            if (!isHomeDataLoaded()) {
                hasMoreVideos = true
                videosPageNumber = 1
                getHomeData()
            }
        }
    }

    /**
     * The loading flag is set directly and the empty-state cause through postValue, so the cause
     * is cleared before any request result can post a new one.
     */
    private fun getHomeData() {
        if (hasMoreVideos) {
            videosLoading.value = true
            videoEmptyState.postValue(EmptyStateCause.None)

            viewModelScope.launch {
                when (val videoResult = videoRepositoryUseCase.getHomeData(1)) {
                    is Result.Success -> {
                        // A successful but empty response is shown as a server empty state, and no
                        // characters request is made.
                        if (videoResult.data.isNullOrEmpty()) {
                            videoEmptyState.postValue(EmptyStateCause.Server)
                            videosLoading.value = false
                            return@launch
                        }
                        
                        val allVideos = videoResult.data.map { it.toPresentation() }.toMutableList()
                        
                        // The deferred is awaited right away, so characters are fetched only after
                        // the videos arrive. If that call fails or returns nothing, the characters
                        // row is simply left out.
                        val charactersDeferred = async { characterRepositoryUseCase.getCollectionCharacter(1, 50) }
                        val characterResult = charactersDeferred.await()
                        
                        if (characterResult is Result.Success && characterResult.data.isNotEmpty()) {
                            val homeCharacters = characterResult.data.map { it.toHome() }.toMutableList()
                            val characterGroup = HomeGroupModel(
                                title = "کاراکترها",
                                items = homeCharacters,
                                type = ProductType.Banner
                            )
                            
                            // The characters row goes in as the fourth group, or last when there are fewer groups
                            allVideos.add(minOf(3, allVideos.size), characterGroup)
                        }
                        // Characters group title is used as written and is not a resource string.
                        homeVideos.value = allVideos

                        videosPageNumber++

                        videosLoading.value = false
                    }

                    is Result.Error -> {
                        // The home list keeps its previous contents; only the empty-state cause
                        // changes.
                        handleNoVideo(videoResult.error)
                        videosLoading.value = false
                    }

                    else -> {
                        // Any other result only clears the spinner and leaves the empty state
                        // untouched.
                        videosLoading.value = false
                    }
                }
            }
        }
    }

    private fun handleNoVideo(error: Error) {
        // Only Internet errors get their own empty state. Every other error is shown as a server
        // problem.
        if (error is Error.Internet) {
            videoEmptyState.postValue(EmptyStateCause.Internet)
        } else {
            videoEmptyState.postValue(EmptyStateCause.Server)
        }
    }

    fun sendHomeScreenEndListEvent() {
        if (canSendHomeListEvent) {
            eventManager.homeScreenEndList()
            canSendHomeListEvent = false
        }
    }

    fun sendHomeBannerEndList() {
        if (canSendBannerListEvent) {
            eventManager.scrolledToEndHomeEndList()
            canSendBannerListEvent = false
        }
    }

    fun sendClickOnVideo(title: String, type: ProductType) = eventManager.clickOnVideo(title, type)

    fun updateActiveSubscriptionStatus() {
        viewModelScope.launch {
            when (val result = subscriptionRepositoryUseCase.updateSubscriptionStatus()) {
                is Result.Success -> {
                    // The result is read as an expiry time in milliseconds. For example, an expiry
                    // 60,000 ms after now gives true, and an expiry equal to now or earlier gives
                    // false.
                    hasPremiumService.value = result.data - System.currentTimeMillis() > 0
                }

                is Result.Error -> {
                    // Any other result keeps the previous premium value.
                    hasPremiumService.value = false
                }

                else -> {}
            }
        }
    }

    fun clickOnSearchBoxHomePage(name: String) {
        eventManager.clickOnSearchBoxHomePage(name)
    }

    fun clickOnMovieHomeEvent(name: String) {
        eventManager.clickOnMovieHomeEvent(name)
    }

    fun clickOnSerialHomeEvent(name: String) {
        eventManager.clickOnSerialHomeEvent(name)
    }

    // search
    fun changePageState(pageState: PageState) {
        this.pageState.value = pageState
    }

    fun changeSearchButtonState(buttonState: SearchButtonMode) {
        this.searchButtonMode.value = buttonState
    }

    fun isSearchedState(): Boolean = pageState.value == PageState.SEARCHED

    /**
     * An empty or null keyword shows a message and returns before any event is sent or the page
     * changes. A searchType other than "keyboard" or "voice" sends no event but still switches to
     * the searched page.
     */
    fun searchTheWord(keyword: String, searchType: String) {
        if (TextUtils.isEmpty(keyword)) {
            messageEvent.value = MessageEvent(textRes = R.string.search_text_empty_error)
            return
        }
        if (searchType == "keyboard") {
            clickOnSearchBoxHomePage(keyword)
            Logger.d("searchButtonMode", "SEARCH_READY: ")
        } else if (searchType == "voice") {
            voiceSearchHomePage(keyword)
            Logger.d("searchButtonMode", "VOICE_READY: ")
        }
        changePageState(PageState.SEARCHED)

            // A new search starts only while more results are marked available and no load is in
            // progress. startLoading() is called before the coroutine is launched.
            if (hasMoreSearchedVideos) {
                if (!isLoading()) {
                    startLoading()
                    viewModelScope.launch(block = HomeViewModelSearchVideoClosure(this, keyword))
                }
            }
    }

    fun clickOnSerialSearchedHomeEvent(name: String) {
        eventManager.clickOnSerialSearchedHomeEvent(name)
    }
    
    fun clickOnMovieSearchedHomeEvent(name: String) {
        eventManager.clickOnMovieSearchedHomeEvent(name)
    }
    
    fun sendClickOnFilmIconHomePage() = eventManager.clickOnFilmIconHomePage()

    fun voiceSearchHomePage(name: String) {
        eventManager.voiceSearchHomePage(name)
    }

    fun clickOnPremiumIconHomePage() {
        eventManager.clickOnPremiumIconHomePage()
    }

    fun sendClickOnCollectionIconHomePage() {
        eventManager.clickOnCollectionIconHomePage()
    }

    fun sendClickOnHomeBanner(parameter: String) {
        eventManager.clickOnHomeBannerEvent(parameter)
    }
}
