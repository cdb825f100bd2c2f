/*
 * Charges app usage time to the setting use case at intervals and flags when use is no longer
 * permitted. checkAppUsageTimer starts one repeating job that waits 240 seconds, records the
 * seconds elapsed since startResumeTime, moves that marker to now and then rechecks permission.
 * usageTimerIsFinished and the finish-timer dialog report the outcome. Callers set startResumeTime
 * in epoch seconds; if it is left at zero, the first interval equals the whole current epoch time.
 */
package ir.ralvevel.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.ralvevel.data.firebase.EventManager
import ir.ralvevel.domain.usecase.SettingRepositoryUseCase

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class UsageTimerViewModel @Inject constructor(
    private val settingRepositoryUseCase: SettingRepositoryUseCase,
    private val eventManager: EventManager
) : ViewModel() {
    var startResumeTime = 0L
    val usageTimerIsFinished = MutableLiveData<Boolean>().apply { value = false }
    private var timerJob: Job? = null

    fun checkAppUsageTimer() {
        // A job that is still running blocks a second loop, while a cancelled or finished job lets
        // a new one start.
        if (timerJob?.isActive == true) return
        timerJob = viewModelScope.launch {
            // Every four minutes, record the elapsed usage time and re-check the permission
            delay(240000)
            while (true) {
                // For example, startResumeTime 1000 and a current time of 1240 records 240
                // seconds.
                calculateUsedUsageTime(System.currentTimeMillis() / 1000 - startResumeTime)
                startResumeTime = System.currentTimeMillis() / 1000
                checkAppUsagePermission()
                delay(240000)
            }
        }
    }

    fun calculateUsedUsageTime(usageTime: Long) {
        settingRepositoryUseCase.calculateUsedUsageTime(usageTime)
    }

    fun checkAppUsagePermission() {
        // Setting value directly is valid here because viewModelScope runs on the main thread.
        usageTimerIsFinished.value =
            !settingRepositoryUseCase.isPermittedToUseApp()
        if (usageTimerIsFinished.value == true) {
            eventManager.showFinishTimerDialog()
        }
    }

    /** Stops the periodic count that checkAppUsageTimer started. */
    fun stopCheckingAppUsageTimer() {
        timerJob?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        timerJob?.cancel()
    }

    fun clickOnExitTimerDialog() = eventManager.clickOnExitTimerDialog()
    fun clickOnRenewalTimerDialog() = eventManager.clickOnRenewalTimerDialog()
}
