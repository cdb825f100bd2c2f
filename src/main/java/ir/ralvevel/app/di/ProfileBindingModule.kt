/*
 * Binds IProfileRepository to ProfileRepository in ViewModelComponent, so a view model that asks
 * for the interface receives ProfileRepository, with no factory method written.
 */
package ir.ralvevel.app.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import ir.ralvevel.data.repository.ProfileRepository
import ir.ralvevel.domain.repository.IProfileRepository

@InstallIn(ViewModelComponent::class)
@Module
abstract class ProfileBindingModule {
    @Binds
    abstract fun bindProfileRepository(profileRepository: ProfileRepository): IProfileRepository
}
