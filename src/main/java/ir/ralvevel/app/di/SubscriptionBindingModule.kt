/*
 * Lets ViewModel-scoped injections ask for ISubscriptionRepository and get a
 * SubscriptionRepository instead.
 */
package ir.ralvevel.app.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import ir.ralvevel.data.repository.SubscriptionRepository
import ir.ralvevel.domain.repository.ISubscriptionRepository

@Module
@InstallIn(ViewModelComponent::class)
abstract class SubscriptionBindingModule {
    /**
     * Only an alias: Dagger must build SubscriptionRepository from its own binding.
     */
    @Binds
    abstract fun bindSubscriptionRepository(
        subscriptionRepository: SubscriptionRepository,
    ): ISubscriptionRepository
}
