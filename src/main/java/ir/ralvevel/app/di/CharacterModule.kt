/*
 * Provides, in the activity component, a CharacterDataSource built from the character API service
 * and preferences, plus a CharacterRepositoryUseCase around the concrete CharacterRepository;
 * neither is scoped.
 */
package ir.ralvevel.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import ir.ralvevel.data.api.CharacterApiService
import ir.ralvevel.data.preferences.RalvevelPreferences
import ir.ralvevel.data.repository.CharacterRepository
import ir.ralvevel.data.source.CharacterDataSource
import ir.ralvevel.domain.usecase.CharacterRepositoryUseCase

@Module
@InstallIn(ActivityComponent::class)
class CharacterModule {

    @Provides
    fun provideCharacterDataSource(characterApiService: CharacterApiService ,ralvevelPreferences: RalvevelPreferences): CharacterDataSource {
        return CharacterDataSource(characterApiService,ralvevelPreferences)
    }


    /**
     * Uses the concrete class because ICharacterRepository is bound only in the ViewModel
     * component.
     */
    @Provides
    fun provideCharacterRepositoryUseCase(characterRepository: CharacterRepository): CharacterRepositoryUseCase {
        return CharacterRepositoryUseCase(characterRepository)
    }

}
