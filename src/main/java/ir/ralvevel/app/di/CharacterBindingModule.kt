/*
 * Makes CharacterRepository the implementation Hilt injects for ICharacterRepository in
 * ViewModels; the parameter name serialRepository has no effect on the binding.
 */
package ir.ralvevel.app.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import ir.ralvevel.data.repository.CharacterRepository
import ir.ralvevel.domain.repository.ICharacterRepository

@Module
@InstallIn(ViewModelComponent::class)
abstract class CharacterBindingModule {

    @Binds
    abstract fun bindCharacterRepository(serialRepository: CharacterRepository): ICharacterRepository


}
