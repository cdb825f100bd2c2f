/*
 * Builds the wallet data source and use case in ActivityRetainedComponent, which outlives
 * configuration changes and is the parent of ViewModelComponent, so ViewModels can inject both.
 */
package ir.ralvevel.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

import ir.ralvevel.data.api.WalletApiService
import ir.ralvevel.data.preferences.RalvevelPreferences
import ir.ralvevel.data.repository.WalletRepository
import ir.ralvevel.data.source.WalletDataSource
import ir.ralvevel.domain.usecase.WalletRepositoryUseCase

@Module
@InstallIn(ActivityRetainedComponent::class)
class WalletModule {

    /**
     * Unscoped, so each request still gets a new WalletDataSource even in this longer-lived
     * component.
     */
    @Provides
    fun provideWalletDataSource(
        ralvevelPreferences: RalvevelPreferences,
        walletApiService: WalletApiService
    ): WalletDataSource {
        return WalletDataSource(
            ralvevelPreferences = ralvevelPreferences,
            walletApiService = walletApiService
        )
    }

    @Provides
    fun provideWalletUseCases(
        walletRepository: WalletRepository
    ): WalletRepositoryUseCase {
        return WalletRepositoryUseCase(walletRepository)
    }
}
