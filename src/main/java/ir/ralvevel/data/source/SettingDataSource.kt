/*
 * Keeps parental settings and a daily in-app usage budget in preferences, and syncs those settings
 * with the API. Loading or saving settings stores the parent password and turns the hours-per-day
 * limit into a budget in seconds. The usage timer is switched on only when that limit is above
 * zero. Elapsed usage is added to a running total stamped with an epoch-seconds save time. The
 * permission check resets that total once the local calendar day changes.
 */
package ir.ralvevel.data.source

import ir.selsatec.logger.Logger
import ir.ralvevel.data.api.SettingApiService
import ir.ralvevel.data.mappers.toData
import ir.ralvevel.data.mappers.toDomain
import ir.ralvevel.data.model.response.SettingItem
import ir.ralvevel.data.model.response.adapter.NetworkResponse
import ir.ralvevel.data.model.response.adapter.Response
import ir.ralvevel.data.model.response.adapter.ResponseError
import ir.ralvevel.data.preferences.RalvevelPreferences
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.UserSetting
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SettingDataSource @Inject constructor(
    private val settingApiService: SettingApiService,
    private val ralvevelPreferences: RalvevelPreferences
) {
    /**
     * isPermittedToUseApp runs first, so on a new local day the total is cleared before this usage
     * is added. Nothing is recorded while the timer is off or the budget is spent. The amount must
     * be in seconds, like the budget.
     */
    fun calculateUsedUsageTime(usageTime: Long) {
        if (usageTimerIsActive() && isPermittedToUseApp()) {
            ralvevelPreferences.usedUsageTime = ralvevelPreferences.usedUsageTime + usageTime
            Logger.d("timerLog","lastSaveUsageTimeDate is :  saved !! ")
            val l = System.currentTimeMillis() / 1000
            ralvevelPreferences.lastSaveUsageTimeDate = l
        }
    }

    /**
     * Settings are fetched only for a logged-in user who has never fetched them, and the result is
     * discarded. A successful fetch sets the flag that stops later fetches.
     */
    suspend fun checkFirstTimeGettingPatentSetting() {
        Logger.d("getUserSetting", "con 1 : ${ralvevelPreferences.isUserLoggedIn}")
        Logger.d("getUserSetting", "con 2 : ${!ralvevelPreferences.firstTimeIsGotParentSetting}")
        if (ralvevelPreferences.isUserLoggedIn && !ralvevelPreferences.firstTimeIsGotParentSetting) {
            getUserSetting()
        }
    }

    /**
     * A null stored password never equals the given string, so this stays false until a password
     * is stored.
     */
    fun checkSettingPassword(password: String): Boolean {
        return password == ralvevelPreferences.parentPassword
    }

    suspend fun forgetSettingPassword(): Result<Unit> {
        // Without a stored phone number, no request is sent. Any response other than success
        // becomes Error.Unknown.
        ralvevelPreferences.userPhoneNumber?.let { phoneNumber ->
            val responseBody = settingApiService.forgetSettingPassword(phoneNumber)
            return when (responseBody) {
                is NetworkResponse.Success -> Result.Success(Unit)
                else -> Result.Error(Error.Unknown)
            }
        } ?: run {
            return Result.Error(Error.Unknown)
        }
    }

    fun getSettingPassword(): String {
        return ralvevelPreferences.parentPassword ?: ""
    }

    fun getUsedUsageTime(): Long {
        return ralvevelPreferences.usedUsageTime
    }

    suspend fun getUserSetting(): Result<UserSetting> {

        val response = settingApiService.getUserSetting()
        when (response) {
            is NetworkResponse.Success -> {
                // A success that carries no item yields NotFound and leaves preferences untouched.
                response.body.singleResult?.let { settingItem ->
                    ralvevelPreferences.parentPassword = settingItem.password
                    ralvevelPreferences.firstTimeIsGotParentSetting = true

                    // Example: a limit of 2 becomes 2 * 3600 = 7200 seconds and activates the
                    // timer, while 0 stores a zero budget and deactivates it. A null limit only
                    // deactivates the timer and keeps the previous budget.
                    settingItem.inAppPresenceLimitationHourPerDay?.let {
                        ralvevelPreferences.wholeUsageTime = it.toInt() * 3600L
                        ralvevelPreferences.usageTimerIsActive = it.toInt() > 0
                    } ?: run {
                        ralvevelPreferences.usageTimerIsActive = false
                    }
                    return Result.Success(settingItem.toDomain())

                } ?: run {
                    return Result.Error(Error.NotFound)
                }

            }

            is NetworkResponse.ApiError -> {
                val errorMessage = response.body?.errorMessage
                return Result.Error(Error.ServerError(response.body?.errorMessage))
            }

            is NetworkResponse.NetworkError -> {
                return Result.Error(Error.Internet)
            }

            else -> {
                return Result.Error(Error.Unknown)
            }
        }
    }

    fun getWholeUsageTime(): Long {
        return ralvevelPreferences.wholeUsageTime
    }


    fun isPermittedToUseApp(): Boolean {

        val lastSaveUsageTimeDate = ralvevelPreferences.lastSaveUsageTimeDate
        val l = System.currentTimeMillis() / 1000
        // This is the difference between local day numbers. Any positive value means the last save
        // happened on an earlier local day.
        var days = localDay(l) - localDay(lastSaveUsageTimeDate)
        Logger.d("timerLog","days is :  ${days}")

        if (days > 0) {
            ralvevelPreferences.usedUsageTime = 0L
        }

        // && binds tighter than ||, so use is allowed when the timer is off or when budget minus
        // used is positive. For example, 7200 - 7000 = 200 allows use, and 7200 - 7200 = 0 blocks
        // it.
        return !usageTimerIsActive() || usageTimerIsActive() && getWholeUsageTime() - getUsedUsageTime() > 0
    }

    fun isSetPassword(): Boolean {
        return !ralvevelPreferences.parentPassword.isNullOrEmpty()
    }

    /**
     * The UTC instant is shifted by the default time zone's offset before truncating to whole
     * days, so days roll over at local midnight. With a +3:30 offset, 22:00 UTC counts as the next
     * local day.
     */
    private fun localDay(seconds: Long): Long {
        val millis = seconds * 1000
        return TimeUnit.MILLISECONDS.toDays(millis + TimeZone.getDefault().getOffset(millis))
    }

    suspend fun saveSettingChanges(userSetting: UserSetting): Result<UserSetting> {
        val settingItem = userSetting.toData()
        val response = settingApiService.saveSettingChanges(settingItem)
        when (response) {
            is NetworkResponse.Success -> {
                response.body.singleResult?.let { settingItem ->
                    ralvevelPreferences.parentPassword = userSetting.password


                    // Preferences are updated from the submitted setting, while the returned value
                    // is mapped from the server's item. The first-fetch flag is left unchanged
                    // here.
                    userSetting.inAppPresenceLimitationHourPerDay?.let {
                        ralvevelPreferences.wholeUsageTime = it.toInt() * 3600L
                        ralvevelPreferences.usageTimerIsActive = it.toInt() > 0
                    } ?: run {
                        ralvevelPreferences.usageTimerIsActive = false
                    }

                    return Result.Success(settingItem.toDomain())

                } ?: run {
                    return Result.Error(Error.NotFound)
                }
            }

            is NetworkResponse.ApiError -> {

                val errorMessage = response.body?.errorMessage
                return Result.Error(Error.ServerError(response.body?.errorMessage))
            }

            is NetworkResponse.NetworkError -> {
                return Result.Error(Error.Internet)
            }

            else -> {
                return Result.Error(Error.Unknown)
            }
        }
    }


    fun usageTimerIsActive(): Boolean {
        return ralvevelPreferences.usageTimerIsActive
    }
}
