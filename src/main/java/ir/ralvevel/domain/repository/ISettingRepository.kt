/*
 * Covers parental settings and app-use limits. UserSetting is fetched and saved remotely, and the
 * settings password is checked synchronously with a suspend forget flow. Synchronous getters give
 * the total and used usage time, and another records new usage.
 */
package ir.ralvevel.domain.repository

import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.UserSetting

interface ISettingRepository {

    suspend fun getUserSetting(): Result<UserSetting>

    suspend fun saveSettingChanges(userSetting: UserSetting): Result<UserSetting>

    suspend fun checkFirstTimeGettingPatentSetting()

    fun isSetPassword(): Boolean

    fun checkSettingPassword(password: String): Boolean

    fun getSettingPassword(): String

    fun isPermittedToUseApp(): Boolean

    fun getWholeUsageTime(): Long

    fun getUsedUsageTime(): Long

    fun calculateUsedUsageTime(usageTime: Long)

    suspend fun forgetSettingPassword(): Result<Unit>
}
