/*
 * Loads the collection screen's serials page by page and its first page of characters, publishing
 * both through LiveData, and decides whether the rate dialog may appear. Construction starts three
 * independent coroutines: the first serial page through getAllSerials, one character page, and the
 * rate check. Each successful serial page is appended to the private running list, while
 * serialsUpdated gets only that page, so observers receive batches to append. serialPageNum and
 * hasMoreSerials hold the paging state: a short, empty or failed later page ends paging, and
 * loading blocks overlapping requests. Analytics calls go to EventManager, with each end-of-list
 * event sent at most once per instance.
 */
package ir.ralvevel.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.selsatec.logger.Logger
import ir.ralvevel.app.mappers.toPresentation
import ir.ralvevel.app.model.CharacterModel
import ir.ralvevel.app.model.EmptyStateCause
import ir.ralvevel.app.model.SerialModel
import ir.ralvevel.data.firebase.EventManager
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.usecase.CharacterRepositoryUseCase
import ir.ralvevel.domain.usecase.RateRepositoryUseCase
import ir.ralvevel.domain.usecase.SerialRepositoryUseCase
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CollectionViewModel @Inject constructor(
    private val serialRepositoryUseCase: SerialRepositoryUseCase,
    private val eventManager: EventManager,
    private val characterRepositoryUseCase: CharacterRepositoryUseCase,
    private val rateRepositoryUseCase: RateRepositoryUseCase
) : BaseViewModel() {

    /**
     * Accumulates every serial loaded so far and only ever grows.
     */
    private val serials = MutableLiveData<MutableList<SerialModel>>()
    /**
     * Receives a new list holding just the latest page, not the running total.
     */
    val serialsUpdated = MutableLiveData<MutableList<SerialModel>>()
    /**
     * Set true only when the first page is empty or fails, and never reset here.
     */
    val noVideosFound = MutableLiveData<Boolean>()
    val serialEmptyState = MutableLiveData<EmptyStateCause>()


    /**
     * Next page to request, starting at 1. It advances only after a non-empty successful page.
     */
    private var serialPageNum = 1
    private var hasMoreSerials: Boolean = true
    /**
     * Page size sent to the server, and also the threshold for spotting the last page.
     */
    private val itemsSize = 50
    /**
     * Cleared after the first end-of-list event so later calls send nothing.
     */
    private var canSendCollectionListEvent = true

    private var canSendCharactersListEvent = true

    private val characters = MutableLiveData<MutableList<CharacterModel>>()
    val charactersUpdated = MutableLiveData<MutableList<CharacterModel>>()
    /**
     * True once a non-empty character page arrives. It stays false on an empty response or an
     * error.
     */
    val hasAnyCharacter = MutableLiveData<Boolean>()

    private var characterPageNum = 1
    private var hasMoreCharacters: Boolean = true
    private val characterItemsSize = 50

    val showRateDialog = MutableLiveData<Boolean>()

    // On until the first onboarding step has been shown on this screen.
    var showOnBoarding = true
        private set

    /**
     * Values are set before any coroutine starts, so observers see empty lists and false flags
     * instead of null.
     */
    init {
        serials.value = mutableListOf()
        serialsUpdated.value = mutableListOf()
        noVideosFound.value = false
        serialPageNum = 1
        hasMoreSerials = true

        characters.value = mutableListOf()
        charactersUpdated.value = mutableListOf()
        hasAnyCharacter.value = false
        characterPageNum = 1
        hasMoreCharacters = true

        getAllSerials()

        if (hasMoreCharacters) {
            viewModelScope.launch {
                when (val result = characterRepositoryUseCase.getCollectionCharacter(
                    page = characterPageNum,
                    pageSize = characterItemsSize
                )
                ) {
                    is Result.Success -> {
                        val newCharacters = arrayListOf<CharacterModel>()
                        if (result.data.isNullOrEmpty()) {
                            handleNoCharacters()
                        } else {
                            result.data.forEach {
                                newCharacters.add(it.toPresentation())
                            }
                            // Same short-page rule as serials: asking for 50 and getting 12 marks
                            // the characters as exhausted.
                            if (newCharacters.size < characterItemsSize) {
                                hasMoreCharacters = false
                            }
                            hasAnyCharacter.value = true
                            characters.value?.addAll(newCharacters)
                            charactersUpdated.value =
                                newCharacters.toMutableList()
                            characterPageNum++
                        }
                    }
                    is Result.Error -> {
                        // A failure leaves hasAnyCharacter at false and is only logged.
                        Logger.d("Error in getting All Characters")
                    }
                }
            }
        }

        viewModelScope.launch {
            // An error is treated as not allowed, so the dialog stays hidden.
            when (val result = rateRepositoryUseCase.isUserAllowedToRate("playstore")) {
                is Result.Success -> {
                    showRateDialog.value = result.data
                }
                is Result.Error -> {
                    showRateDialog.value = false
                    Logger.d(result.error.toString())
                }
            }
        }
    }

    fun enterCollectionActivity() {
        eventManager.enterCollectionActivity()
    }

    fun enterCollectionActivityBanner() {
        eventManager.enterCollectionActivityBanner()
    }

    fun enterCollectionActivityNotBanner() {
        eventManager.enterCollectionActivityNotBanner()
    }

    fun clickCollectionAgeRangeBannerEvent(ageRange: String) {
        eventManager.clickCollectionAgeRangeBannerEvent(ageRange)
    }

    fun clickCollectionAgeRangeNotBannerEvent(ageRange: String) {
        eventManager.clickCollectionAgeRangeNotBannerEvent(ageRange)
    }

    fun sendCollectionScreenEndListEvent() {
        if (canSendCollectionListEvent) {
            eventManager.collectionScreenEndList()
            canSendCollectionListEvent = false
        }
    }

//set the current day as the day the user wants the rate dialog not to show.
    fun setRememberMeDate(){
        val currentDay = Calendar.getInstance().time
        rateRepositoryUseCase.setRememberMeDate(currentDay)
    }

//set the current day as the day the user never wants the rate dialog to show.
    fun setDontShowDate(){
        val currentDay = Calendar.getInstance().time
        rateRepositoryUseCase.setDontShowDate(currentDay)
    }


    fun getAllSerials() {
        // Ignores the call while a request is in flight, so repeated scroll triggers cannot fetch
        // the same page twice.
        if (loading.value == true)
            return
        if (!hasMoreSerials) {
            return
        }
        loading.value = true
        viewModelScope.launch {
            val result =
                serialRepositoryUseCase.getAllSerials(page = serialPageNum, pageSize = itemsSize)
            // Cleared before the result is handled, on both success and error.
            loading.value = false
            when (result) {
                is Result.Success -> {
                    val newSerialList = arrayListOf<SerialModel>()
                    if (result.data.isNullOrEmpty()) {
                        handleNoSerials(error = null)
                    } else {
                        result.data.forEach {
                            newSerialList.add(it.toPresentation())
                        }
                        // With itemsSize 50, a page of 50 keeps paging on. A page of 37 is the
                        // last, and the next call returns early.
                        if (newSerialList.size < itemsSize)
                            hasMoreSerials = false
                        serials.value?.addAll(newSerialList)
                        // A copy of the page, separate from the list appended to serials.
                        serialsUpdated.value = newSerialList.toMutableList()
                        serialPageNum++
                    }
                }
                is Result.Error -> {
                    handleNoSerials(error = result.error)
                }
            }
        }
    }

    fun handleNoSerials(error: Error?) {
        // Page 1 means nothing has loaded yet. Internet errors go to setNoInternet, and anything
        // else, including an empty successful response with a null error, is shown as a server
        // cause. hasMoreSerials stays true, so a later getAllSerials retries page 1.
        if (serialPageNum == 1) {
            noVideosFound.value = true
            if (error is Error.Internet) {
                setNoInternet()
            } else {
                // Posted rather than set, so observers get it on a later main-thread pass.
                serialEmptyState.postValue(EmptyStateCause.Server)
            }
        } else {
            // After earlier pages loaded, an empty page has a null error and only ends paging. A
            // real error is also passed to handleError.
            error?.let { handleError(it) }
            hasMoreSerials = false
        }
    }

    private fun handleNoCharacters() {
        hasAnyCharacter.value = false
    }


    fun setOnBoardStep1Shown() {
        showOnBoarding = false
    }

    fun sendCharactersScreenEndListEvent() {
        if (canSendCharactersListEvent) {
            eventManager.charactersListEndList()
            canSendCharactersListEvent = false
        }
    }


}
