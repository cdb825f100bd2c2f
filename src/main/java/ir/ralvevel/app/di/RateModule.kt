/*
 * Provides the rating data source and use case to activities. Both are unscoped, so each injection
 * builds a new object, while RateApiService and RalvevelPreferences come from the singleton
 * network and preferences modules.
 */
package ir.ralvevel.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import ir.ralvevel.data.api.RateApiService
import ir.ralvevel.data.preferences.RalvevelPreferences
import ir.ralvevel.data.repository.RateRepository
import ir.ralvevel.data.source.RateDataSource
import ir.ralvevel.domain.usecase.RateRepositoryUseCase

@InstallIn(ActivityComponent::class)
@Module
class RateModule {
    /**
     * The data source gets the shared singleton RateApiService and reads preferences through a
     * RalvevelPreferences wrapper.
     */
    @Provides
    fun provideRateDataSource(ralvevelPreferences: RalvevelPreferences, rateApiService: RateApiService): RateDataSource =
        RateDataSource(ralvevelPreferences, rateApiService)

    /**
     * The use case is built on the concrete RateRepository, not on the IRateRepository binding.
     */
    @Provides
    fun provideRateRepositoryUseCase(rateRepository: RateRepository): RateRepositoryUseCase =
        RateRepositoryUseCase(rateRepository)
}
