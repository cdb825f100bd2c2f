/*
 * Reports a crash's title and stack trace to the server through CrashRepositoryUseCase, adding the
 * device's SDK level, model and brand read from Build.
 */
package ir.ralvevel.app.viewmodel

import android.os.Build
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.selsatec.logger.Logger
import ir.ralvevel.domain.usecase.CrashRepositoryUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel class CrashViewModel @Inject constructor(
    private val crashRepositoryUseCase: CrashRepositoryUseCase,
) : BaseViewModel() {

    fun setCrashData(title: String, stacktrace: String) {
        val deviceAndroidVersion = Build.VERSION.SDK_INT
        val deviceModel = Build.MODEL
        val deviceName = Build.BRAND
        // Runs in a new IO scope instead of viewModelScope, so clearing this ViewModel does not
        // cancel the report. The call's result is not examined.
        CoroutineScope(Dispatchers.IO).launch {
            Logger.d("send crash's data to the server")
            crashRepositoryUseCase.reportCrash(
                title = title,
                stacktrace = stacktrace,
                appVersion = "Ralvevel_3.6.0.playstore",
                androidVersion = deviceAndroidVersion,
                deviceModel = deviceModel,
                deviceBrand = deviceName
            )
        }
    }

}
