/*
 * Loads the user's favourite videos into observable LiveData and lets the user remove entries,
 * reporting loading, messages and errors through the base view model. getFavourites fetches
 * through the favourites use case and publishes either the returned list or an empty one.
 * removeFromFavourites calls the use case's removal, then deleteFav, shows a message and re-runs
 * getFavourites so observers see the updated list. The remaining methods forward setting-icon and
 * subscription clicks to the event manager or the profile use case.
 */
package ir.ralvevel.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.toEvent
import ir.ralvevel.app.util.messageHandler.MessageEvent
import ir.ralvevel.data.firebase.EventManager
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.Video
import ir.ralvevel.domain.usecase.FavouriteRepositoryUseCase
import ir.ralvevel.domain.usecase.ProfileRepositoryUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class FavouritesViewModel
@Inject constructor(
    private val profileRepositoryUseCase: ProfileRepositoryUseCase,
    private val favouriteRepositoryUseCase: FavouriteRepositoryUseCase,
    private val eventManager: EventManager
) : BaseViewModel() {

    // Each load replaces the whole list with a new one, and an empty list means there are no
    // favourites.
    val favouritesVideos = MutableLiveData<MutableList<Video>>()

    fun getFavourites() {
        startLoading()
        viewModelScope.launch {
            val result = favouriteRepositoryUseCase.getFavourites(1)
            stopLoading()
            when (result) {
                is Result.Success -> {
                    val data = result.data
                    // A null result becomes an empty list too, so observers always receive a
                    // non-null list.
                    if (!data.isNullOrEmpty()) favouritesVideos.value = data.toMutableList()
                    else favouritesVideos.postValue(mutableListOf())
                }
                is Result.Error ->
                    when (result.error) {
                        // An empty list (NotFound from the data source) counts as no favourites,
                        // not as an error, so the screen shows an empty list.
                        Error.NotFound -> favouritesVideos.postValue(mutableListOf())
                        else -> errorEvent.value = result.error.toEvent()
                    }
            }
        }
    }

    fun removeFromFavourites(entityId: Long, postId: Long) {
        viewModelScope.launch {
            startLoading()
            val result = favouriteRepositoryUseCase.removeFromFavourites(entityId, postId)
            stopLoading()
            when (result) {
                is Result.Success -> {
                    // deleteFav runs only after the removal call succeeded, and it runs on the IO
                    // dispatcher so it stays off the main thread.
                    withContext(Dispatchers.IO) {
                        favouriteRepositoryUseCase.deleteFav(postId)
                    }
                    messageEvent.value =
                        MessageEvent(textRes = R.string.video_remove_from_favourite)
                    // The reload runs its own startLoading/stopLoading cycle and publishes the
                    // list again after the removal.
                    getFavourites()
                }
                is Result.Error -> {
                    handleError(result.error)
                }
            }

        }
    }

    fun sendClickOnSetting() {
        eventManager.clickOnSettingIconProfilePage()
    }

    fun sendOpenSubscriptionFromProfilePage() {
        eventManager.openSubscriptionFromProfilePage()
    }

    fun setSettingIconIsClicked() {
        profileRepositoryUseCase.setSettingIconIsClicked()
    }

    fun settingIconIsClicked() = profileRepositoryUseCase.settingIconIsClicked()

}
