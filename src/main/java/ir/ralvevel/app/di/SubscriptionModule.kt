/*
 * Builds the subscription purchase chain for activity-scoped injection. BuySubscription wraps the
 * use case, which wraps the concrete SubscriptionRepository, and the data source is built from the
 * subscription API service and the preferences.
 */
package ir.ralvevel.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import ir.ralvevel.app.market.BuySubscription
import ir.ralvevel.data.api.SubscriptionApiService
import ir.ralvevel.data.preferences.RalvevelPreferences
import ir.ralvevel.data.repository.SubscriptionRepository
import ir.ralvevel.data.source.SubscriptionDataSource
import ir.ralvevel.domain.usecase.SubscriptionRepositoryUseCase

@Module
@InstallIn(ActivityComponent::class)
class SubscriptionModule {
    /**
     * Unscoped, so each activity injection point gets its own BuySubscription with a freshly built
     * use case.
     */
    @Provides
    fun provideBuySubscription(subscriptionRepositoryUseCase: SubscriptionRepositoryUseCase) =
        BuySubscription(subscriptionRepositoryUseCase)

    @Provides
    fun provideSubscriptionDataSource(
        subscriptionApiService: SubscriptionApiService,
        ralvevelPreferences: RalvevelPreferences,
    ): SubscriptionDataSource {
        return SubscriptionDataSource(
            subscriptionApiService = subscriptionApiService,
            ralvevelPreferences = ralvevelPreferences
        )
    }

    /**
     * Takes the concrete repository because the ISubscriptionRepository binding lives in
     * ViewModelComponent, which ActivityComponent cannot see.
     */
    @Provides
    fun provideSubscriptionUseCase(
        subscriptionRepository: SubscriptionRepository
    ): SubscriptionRepositoryUseCase {
        return SubscriptionRepositoryUseCase(
            iSubscriptionRepository = subscriptionRepository
        )
    }
}
