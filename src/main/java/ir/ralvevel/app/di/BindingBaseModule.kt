/*
 * Maps IBaseRepository to BaseRepository for ViewModel injections; BaseRepository itself must be
 * obtainable from the graph for this binding to resolve.
 */
package ir.ralvevel.app.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import ir.ralvevel.data.repository.BaseRepository
import ir.ralvevel.domain.repository.IBaseRepository

@Module
@InstallIn(ViewModelComponent::class)
abstract class BindingBaseModule {

    @Binds
    abstract fun bindBaseRepository(baseRepository: BaseRepository): IBaseRepository



}
