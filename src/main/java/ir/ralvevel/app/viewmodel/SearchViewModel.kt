/*
 * Runs a paged video search for one keyword at a time and reports the results to the screen
 * through LiveData. searchTheWord resets the paging state when the keyword changes, logs where the
 * search came from, then calls searchForVideos. searchForVideos fetches the current page in the
 * view model scope and appends it. loadNextPage calls searchForVideos again for the stored
 * keyword. The page number, the more-results flag and the loading state are shared across these
 * calls.
 */
package ir.ralvevel.app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.mappers.toPresentation
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.util.messageHandler.ErrorEvent
import ir.ralvevel.data.firebase.EventManager
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.ProductType
import ir.ralvevel.domain.usecase.VideoRepositoryUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val videoRepositoryUseCase: VideoRepositoryUseCase,
    private val eventManager: EventManager
) : BaseViewModel() {

    /**
     * Holds every page for the current keyword, while videosUpdated only carries the latest page.
     */
    private val videos: MutableLiveData<MutableList<VideoModel>> = MutableLiveData()
    val videosUpdated: MutableLiveData<MutableList<VideoModel>> = MutableLiveData()
    val noVideosFound: MutableLiveData<Boolean> = MutableLiveData()
    val clearAdapter: MutableLiveData<Boolean> = MutableLiveData()
    val searchButtonMode: MutableLiveData<SearchButtonMode> = MutableLiveData()

    /**
     * Starts at 1 and advances only after a non-empty page, so a failed fetch leaves it unchanged
     * and the next call asks for the same page.
     */
    private var pageNum: Int = 1
    /**
     * Cleared by an empty page, or by NotFound after page 1, and set again only when the keyword
     * changes; while false, searchForVideos returns at once.
     */
    private var hasMoreVideos = true
    private var searchKeyword = ""
    private var searchJob: Job? = null

    init {
        stopLoading()
        noVideosFound.value = false
        videos.value = ArrayList()
        searchButtonMode.value = SearchButtonMode.VOICE_READY
    }

    fun clickOnVideoSearchPage(title: String, type: ProductType) {
        eventManager.clickOnVideoSearchPage(title, type)
    }

    fun enterSearchActivity() {
        eventManager.enterSearchActivity()
    }

    fun loadNextPage() {
        // After an empty keyword or before any search, scrolling triggers no request.
        if (TextUtils.isEmpty(searchKeyword)) return
        searchForVideos()
    }

    fun searchForVideos() {
        // A request already in flight for the current keyword wins; repeated scroll or button triggers are dropped rather
        // than queued, so a page is never fetched twice.
        if (isLoading())
            return
        if (!hasMoreVideos)
            return
        startLoading()
        searchJob = viewModelScope.launch {
            // query the current page of videos for this search phrase
            val data = videoRepositoryUseCase.searchForVideo(pageNum, searchKeyword)
            // Loading ends, and the button switches to clear mode, whether the response succeeded
            // or failed.
            stopLoading()
            searchButtonMode.value = SearchButtonMode.CLEAR_READY
            when (data) {
                is Result.Success -> {
                    if (data.data.isNullOrEmpty())
                        hasMoreVideos = false
                    else {
                        val videoList = data.data.map {
                            it.toPresentation()
                        }
                        videos.value?.addAll(videoList)

                        videosUpdated.value = videoList.toMutableList()
                        pageNum++
                    }
                }
                is Result.Error -> {
                    // NotFound on page 1 means the keyword has no results at all; on a later page,
                    // such as page 3, it only marks the end of the list.
                    if (data.error is Error.NotFound) {
                        if (pageNum == 1)
                            noVideosFound.value = true
                        else
                            hasMoreVideos = false
                    } else
                        handleError(error = data.error)
                }
            }
        }
    }

    fun searchTheWord(keyword: String, searchType: String) {
        // An empty keyword is stored so loadNextPage stops paging, and the list is cleared with an
        // error shown, without sending any request.
        if (TextUtils.isEmpty(keyword)) {
            searchKeyword = keyword
            clearAdapter.value = true
            errorEvent.value = ErrorEvent(textRes = R.string.search_text_empty_error)
            return
        } else if (searchKeyword != keyword) {
            // The old keyword's request is cancelled and its loading state dropped, otherwise the
            // isLoading check would block the new search.
            searchJob?.cancel()
            stopLoading()
            clearAdapter.value = true
            searchKeyword = keyword
            hasMoreVideos = true
            pageNum = 1
            videos.value?.clear()
            noVideosFound.value = false
        }

        // Only "keyboard" and "voice" send an analytics event; any other value still searches.
        when (searchType) {
            "keyboard" -> {
                eventManager.clickOnSearchBoxSearchPage(keyword)
                Logger.d("searchButtonMode", "SEARCH_READY: ")

            }
            "voice" -> {
                eventManager.sendVoiceSearchKeyWord(keyword)
                Logger.d("searchButtonMode", "VOICE_READY: ")
            }
        }

        // For an unchanged keyword nothing was reset, so this fetches the next page, or returns if
        // a request is loading or no pages remain.
        searchForVideos()
    }

    /**
     * Set to VOICE_READY at creation and to CLEAR_READY once any response arrives.
     */
    enum class SearchButtonMode {
        VOICE_READY, SEARCH_READY, CLEAR_READY
    }
}
