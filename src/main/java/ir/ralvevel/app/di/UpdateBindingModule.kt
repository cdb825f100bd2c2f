/*
 * Lets ViewModels inject IUpdateRepository and be handed the UpdateRepository implementation.
 */
package ir.ralvevel.app.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import ir.ralvevel.data.repository.UpdateRepository
import ir.ralvevel.domain.repository.IUpdateRepository

@Module
@InstallIn(ViewModelComponent::class)
abstract class UpdateBindingModule {

    /**
     * Declares the mapping only, so Dagger needs its own way to build UpdateRepository.
     */
    @Binds
    abstract fun bindUpdateRepository(
        updateRepository: UpdateRepository,
    ): IUpdateRepository

}
