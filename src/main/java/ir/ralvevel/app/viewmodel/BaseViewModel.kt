/*
 * Holds the LiveData that screens observe for loading, login, error, message and connectivity
 * state, with helpers that set those values.
 */
package ir.ralvevel.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ir.ralvevel.app.util.extension.toEvent
import ir.ralvevel.app.util.messageHandler.ErrorEvent
import ir.ralvevel.app.util.messageHandler.MessageEvent
import ir.ralvevel.domain.base.Error

open class BaseViewModel : ViewModel() {
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val notLoggedIn: MutableLiveData<Boolean> = MutableLiveData()
    val errorEvent: MutableLiveData<ErrorEvent> = MutableLiveData()
    val messageEvent: MutableLiveData<MessageEvent> = MutableLiveData()
    private val internetDisconnected: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Returns the same object as internetDisconnected, so true here means there is no connection.
     */
    val internetConnection: MutableLiveData<Boolean>
        get() = internetDisconnected

    /**
     * An expired token is treated like a missing login, and every other Error becomes an
     * ErrorEvent. The values are set directly, so this must be called on the main thread.
     */
    fun handleError(error: Error) {
        if (error is Error.NotLoggedIn || error is Error.TokenExpired) {
            notLoggedIn.value = true
        } else {
            errorEvent.value = error.toEvent()
        }
    }

    /**
     * Returns false while loading has never been set and is still null.
     */
    fun isLoading() = loading.value == true

    fun setNoInternet() {
        internetDisconnected.value = true
    }

    fun startLoading() {
        loading.value = true
    }

    fun stopLoading() {
        loading.value = false
    }
}
