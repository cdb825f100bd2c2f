/*
 * Exposes the setting password, usage-time accounting, user settings and permission checks by
 * delegating each call to one SettingDataSource, with no logic or caching of its own. The methods
 * returning Result, plus checkFirstTimeGettingPatentSetting, are suspend functions; the password,
 * usage-time and permission reads are synchronous.
 */
package ir.ralvevel.data.repository

import ir.ralvevel.data.source.SettingDataSource
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.UserSetting
import ir.ralvevel.domain.repository.ISettingRepository
import javax.inject.Inject

class SettingRepository @Inject constructor(
    private val settingDataSource: SettingDataSource
) : ISettingRepository {
    override fun checkSettingPassword(password: String): Boolean =
        settingDataSource.checkSettingPassword(password)

    override suspend fun forgetSettingPassword(): Result<Unit> =
        settingDataSource.forgetSettingPassword()

    override fun getSettingPassword(): String =
        settingDataSource.getSettingPassword()

    override fun getUsedUsageTime(): Long =
        settingDataSource.getUsedUsageTime()

    /**
     * Nothing is returned, so callers see any effect only through later reads from the data
     * source.
     */
    override fun calculateUsedUsageTime(usageTime: Long) {
        settingDataSource.calculateUsedUsageTime(usageTime)
    }

    override suspend fun getUserSetting(): Result<UserSetting> =
        settingDataSource.getUserSetting()

    override fun getWholeUsageTime(): Long =
        settingDataSource.getWholeUsageTime()

    override fun isPermittedToUseApp(): Boolean =
        settingDataSource.isPermittedToUseApp()

    override fun isSetPassword(): Boolean =
        settingDataSource.isSetPassword()

    /**
     * The Result carries a UserSetting produced by the data source, which need not be the same
     * object as the one passed in.
     */
    override suspend fun saveSettingChanges(userSetting: UserSetting): Result<UserSetting> =
        settingDataSource.saveSettingChanges(userSetting)

    override suspend fun checkFirstTimeGettingPatentSetting() {
        settingDataSource.checkFirstTimeGettingPatentSetting()
    }
}
