/*
 * Provides the settings data source and use case to activities. Both are unscoped, and the data
 * source is built from the singleton SettingApiService and preferences.
 */
package ir.ralvevel.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import ir.ralvevel.data.api.SettingApiService
import ir.ralvevel.data.preferences.RalvevelPreferences
import ir.ralvevel.data.repository.SettingRepository
import ir.ralvevel.data.source.SettingDataSource
import ir.ralvevel.domain.usecase.SettingRepositoryUseCase

@InstallIn(ActivityComponent::class)
@Module
class SettingModule {
    @Provides
    fun provideSettingDataSource(
        settingApiService: SettingApiService,
        ralvevelPreferences: RalvevelPreferences
    ): SettingDataSource = SettingDataSource(settingApiService, ralvevelPreferences)

    /**
     * The use case wraps the concrete SettingRepository rather than the ISettingRepository
     * binding.
     */
    @Provides
    fun provideSettingRepositoryUseCase(settingRepository: SettingRepository): SettingRepositoryUseCase =
        SettingRepositoryUseCase(settingRepository)
}
