/*
 * Loads a paged list of films, one banner and a rate-dialog flag for a screen, and publishes each
 * result through LiveData. The init block starts all three requests. getAllFilms shares the page
 * counter and hasMoreFilms with init, and skips calls while isLoading() is true. A failure on the
 * first page sets empty-state values, while a failure on a later page ends paging. The other
 * methods pass banner clicks and rate-dialog choices on.
 */
package ir.ralvevel.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.selsatec.logger.Logger
import ir.ralvevel.app.mappers.toPresentation
import ir.ralvevel.app.model.EmptyStateCause
import ir.ralvevel.app.model.FilmBannerModel
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.data.firebase.EventManager
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.usecase.RateRepositoryUseCase
import ir.ralvevel.domain.usecase.VideoRepositoryUseCase
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class FilmsViewModel @Inject constructor(
    private val videoRepositoryUseCase: VideoRepositoryUseCase,
    private val rateRepositoryUseCase: RateRepositoryUseCase,
    private val eventManager: EventManager
) : BaseViewModel() {

    val filmBanners = MutableLiveData<MutableList<FilmBannerModel>>()

    private var filmPageNum = 1
    var hasMoreFilms = true

    /**
     * Page size sent with every request: 50 items per page.
     */
    private val filmItemsSize = 50

    /**
     * Each successful request posts only that page's items, not a growing list.
     */
    val films = MutableLiveData<MutableList<VideoModel>>()
    val showRateDialog = MutableLiveData<Boolean>()

    val noVideosFound = MutableLiveData<Boolean>()
    val filmEmptyState = MutableLiveData<EmptyStateCause>()

    init {
        filmPageNum = 1
        hasMoreFilms = true
        films.value = mutableListOf()

        viewModelScope.launch(Dispatchers.IO) {
            when (val result = videoRepositoryUseCase.getFilmsBanners()) {
                is Result.Success -> {
                    // A null or empty banner list leaves filmBanners unset. Otherwise only the
                    // first banner is posted.
                    if (result.data.isNullOrEmpty()) return@launch
                    val banner = result.data!![0]
                    filmBanners.postValue(mutableListOf(banner.toPresentation()))
                }
                is Result.Error -> {}
            }
        }

        // Requests page 1 with an empty name filter.
        getAllFilms("")

        viewModelScope.launch {
            when (val result = rateRepositoryUseCase.isUserAllowedToRate("playstore")) {
                is Result.Success -> showRateDialog.value = result.data
                is Result.Error -> {
                    showRateDialog.value = false
                    Logger.d(result.error.toString())
                }
            }
        }
    }

    fun getAllFilms(filmName: String) {
        // Returns early while a request is in flight, or once paging has ended.
        if (isLoading()) return
        if (!hasMoreFilms) return
        startLoading()
        viewModelScope.launch {
            val result = videoRepositoryUseCase.getAllFilms(
                filmName,
                filmPageNum,
                filmItemsSize
            )
            // Stops loading before the result is handled, so later calls are not blocked even
            // after an error.
            stopLoading()
            when (result) {
                is Result.Success -> {
                    if (result.data.isNullOrEmpty()) {
                        // An empty page 1 keeps hasMoreFilms true, so a later call asks again. An
                        // empty later page, for example page 3, ends paging.
                        if (filmPageNum != 1) hasMoreFilms = false
                        return@launch
                    }
                    val filmsList = result.data!!.map { it.toPresentation() }.toMutableList()
                    films.postValue(filmsList)
                    // The page advances only after a non-empty success, so a failed page 1 is
                    // requested again as page 1.
                    filmPageNum++
                }
                is Result.Error -> {
                    // On page 1, an Internet error calls setNoInternet and any other error posts
                    // the Server empty state. hasMoreFilms stays true.
                    if (filmPageNum == 1) {
                        noVideosFound.value = true
                        if (result.error is Error.Internet) setNoInternet()
                        else filmEmptyState.postValue(EmptyStateCause.Server)
                    } else {
                        handleError(result.error)
                        hasMoreFilms = false
                    }
                }
            }
        }
    }

    //region RATE DIALOG
    fun sendClickOnFilmBanner(){
        eventManager.clickOnFilmBanner()
    }

    fun setDontShowDate() {
        rateRepositoryUseCase.setDontShowDate(Calendar.getInstance().time)
    }

    fun setRememberMeDate() {
        rateRepositoryUseCase.setRememberMeDate(Calendar.getInstance().time)
    }
    //endregion

}
