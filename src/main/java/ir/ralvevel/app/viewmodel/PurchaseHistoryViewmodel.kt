/*
 * Loads the user's subscription purchase history when the view model is created and exposes it as
 * presentation models through LiveData. It logs a page-entry event and toggles the shared loading
 * state around the request.
 */
package ir.ralvevel.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.ralvevel.app.mappers.toPresentation
import ir.ralvevel.app.model.PurchaseHistoryModel
import ir.ralvevel.data.firebase.EventManager
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.usecase.SubscriptionRepositoryUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PurchaseHistoryViewmodel @Inject constructor(
    val subscriptionRepositoryUseCase: SubscriptionRepositoryUseCase,
    val eventManager: EventManager,
) : BaseViewModel() {

    val userPurchaseHistoryList = MutableLiveData<List<PurchaseHistoryModel>>()

    init {
        eventManager.enterPurchaseHistoryPage()
        startLoading()
        // The request runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            val result = subscriptionRepositoryUseCase.getUserSubscriptionHistory()
            stopLoading()
            if (result is Result.Success) {
                val list = result.data
                userPurchaseHistoryList.value = list.map { it.toPresentation() }.toMutableList()
            } else if (result is Result.Error) {
                // Errors publish an empty list, so observers get a value for both outcomes; any
                // other Result subtype leaves the LiveData unset.
                userPurchaseHistoryList.value = arrayListOf()
            }
        }
    }
}
