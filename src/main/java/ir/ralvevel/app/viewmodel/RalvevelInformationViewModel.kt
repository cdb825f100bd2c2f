/*
 * Loads the text of two information pages on demand: changePageType records the chosen page, then
 * starts a coroutine in the view model's scope that asks the use case for that page's text. The
 * text is published to its LiveData only when the result is a success. The getters read the last
 * published value, which stays null until a load succeeds.
 */
package ir.ralvevel.app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.usecase.BaseRepositoryUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RalvevelInformationViewModel @Inject constructor(val baseRepositoryUseCase: BaseRepositoryUseCase) :
    BaseViewModel() {

    enum class RalvevelInformationPageType {
        ABOUT_US, PRIVACY
    }

    var aboutUsText = MutableLiveData<String>()
    var privacyText = MutableLiveData<String>()

    val pageType = MutableLiveData<RalvevelInformationPageType>()


    /**
     * Each call starts a new request even if the text is already loaded; a failed result is
     * ignored, so the previous value stays.
     */
    fun changePageType(pageType: RalvevelInformationPageType) {
        this.pageType.value = pageType

        when (this.pageType.value) {
            RalvevelInformationPageType.ABOUT_US -> {
                viewModelScope.launch {

                    val result = baseRepositoryUseCase.getAboutUsText()

                    if (result is Result.Success) {
                        aboutUsText.value = result.data
                    }

                }

        }

            RalvevelInformationPageType.PRIVACY -> {
                viewModelScope.launch {

                    val result = baseRepositoryUseCase.getPrivacyText()

                    if (result is Result.Success) {
                        privacyText.value = result.data
                    }

                }

            }

            else -> {}

        }
}
    fun getAboutText() =aboutUsText.value
    fun getPrivacyText_2() =privacyText.value

    /**
     * True both before any successful load, when the value is null, and when the loaded text is
     * empty.
     */
    fun isPrivacyTextEmpty() = TextUtils.isEmpty(privacyText.value)

}
