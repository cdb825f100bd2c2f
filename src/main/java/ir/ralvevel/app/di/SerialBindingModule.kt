/*
 * Binds ISerialRepository to SerialRepository in ViewModelComponent, so view models that ask for
 * the interface receive SerialRepository.
 */
package ir.ralvevel.app.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import ir.ralvevel.data.repository.SerialRepository
import ir.ralvevel.domain.repository.ISerialRepository

@InstallIn(ViewModelComponent::class)
@Module
abstract class SerialBindingModule {
    @Binds
    abstract fun bindSerialRepository(serialRepository: SerialRepository): ISerialRepository
}
