/*
 * Splash-screen view model that passes fixed app parameters to the update use cases when it is
 * created and lets the screen reset the update-check flag.
 */
package ir.ralvevel.app.viewmodel

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.ralvevel.domain.usecase.UpdateRepositoryUseCases

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val updateRepositoryUseCases: UpdateRepositoryUseCases
) : BaseViewModel() {

    fun resetUpdateCheckFlag() {
        // The reset runs in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch {
            updateRepositoryUseCases.resetCheckUpdateFlag()
        }
    }

    init {
        viewModelScope.launch {
            updateRepositoryUseCases.setAppParameters("Ralvevel_3.6.0.playstore", 30600)
        }
    }
}
