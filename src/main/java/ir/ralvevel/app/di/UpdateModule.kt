/*
 * Builds the update-check chain for activities: a data source that uses preferences, the cacher,
 * the update API and the auth use case, plus the use case that wraps UpdateRepository.
 */
package ir.ralvevel.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import ir.ralvevel.data.api.UpdateApiService
import ir.ralvevel.data.preferences.RalvevelPreferences
import ir.ralvevel.data.repository.UpdateRepository
import ir.ralvevel.data.source.UpdateDataSource
import ir.ralvevel.data.util.Cacher
import ir.ralvevel.domain.usecase.AuthRepositoryUseCase
import ir.ralvevel.domain.usecase.UpdateRepositoryUseCases

@Module
@InstallIn(ActivityComponent::class)
class UpdateModule {

    /**
     * Arguments are passed by position, so their order must follow UpdateDataSource's constructor.
     */
    @Provides
    fun provideUpdateDataSource(ralvevelPreferences: RalvevelPreferences,cacher: Cacher,updateApiService: UpdateApiService,authRepositoryUseCase: AuthRepositoryUseCase) = UpdateDataSource(ralvevelPreferences,cacher,updateApiService,authRepositoryUseCase)

    @Provides
    fun provideUpdateRepositoryUseCase(updateRepository: UpdateRepository) = UpdateRepositoryUseCases(updateRepository)
}
