/*
 * Forwards settings password checks, usage-time accounting, and the fetching and saving of
 * UserSetting to iSettingRepository. Only getUserSetting, saveSettingChanges,
 * checkFirstTimeGettingPatentSetting and forgetSettingPassword suspend. The password and
 * usage-time methods are plain calls.
 */
package ir.ralvevel.domain.usecase

import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.UserSetting
import ir.ralvevel.domain.repository.ISettingRepository
import javax.inject.Inject

class SettingRepositoryUseCase @Inject constructor(val iSettingRepository: ISettingRepository) {

    fun getSettingPassword(): String = iSettingRepository.getSettingPassword()

    fun checkSettingPassword(password: String): Boolean = iSettingRepository.checkSettingPassword(password)

    fun isPermittedToUseApp(): Boolean = iSettingRepository.isPermittedToUseApp()

    /**
     * usageTime is passed through as a Long, and this layer does not interpret its unit.
     */
    fun calculateUsedUsageTime(usageTime: Long) = iSettingRepository.calculateUsedUsageTime(usageTime)

    suspend fun getUserSetting(): Result<UserSetting>  =  iSettingRepository.getUserSetting()

    /**
     * Takes the whole UserSetting and returns the repository's Result<UserSetting> unchanged.
     */
    suspend fun saveSettingChanges(userSetting: UserSetting): Result<UserSetting>  =
        iSettingRepository.saveSettingChanges(userSetting)

    fun getUsedUsageTime(): Long = iSettingRepository.getUsedUsageTime()

    fun getWholeUsageTime(): Long = iSettingRepository.getWholeUsageTime()

    fun isSetPassword(): Boolean = iSettingRepository.isSetPassword()

    suspend fun checkFirstTimeGettingPatentSetting() =  iSettingRepository.checkFirstTimeGettingPatentSetting()

   suspend fun forgetSettingPassword(): Result<Unit> = iSettingRepository.forgetSettingPassword()

}
