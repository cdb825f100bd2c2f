/*
 * Lets ViewModels inject IWalletRepository and receive the WalletRepository implementation.
 */
package ir.ralvevel.app.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import ir.ralvevel.data.repository.WalletRepository
import ir.ralvevel.domain.repository.IWalletRepository

@Module
@InstallIn(ViewModelComponent::class)
abstract class WalletBindingModule {
    /**
     * Declares the alias only, so Dagger must build WalletRepository from its own binding.
     */
    @Binds
    abstract fun bindWalletRepository(
        walletRepository: WalletRepository,
    ): IWalletRepository
}
