/*
 * Supplies a CharacterRepositoryUseCase by passing the CharacterRepository from its provider to
 * CharacterModule.provideCharacterRepositoryUseCase. The factory stores the module and the
 * provider without calling either. Each get() asks the provider for a repository and invokes the
 * module method, with no caching at this level.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.repository.CharacterRepository;
import ir.ralvevel.domain.usecase.CharacterRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class CharacterModule_ProvideCharacterRepositoryUseCaseFactory implements Factory<CharacterRepositoryUseCase> {
  public final CharacterModule module;

  public final Provider<CharacterRepository> characterRepositoryProvider;

  public CharacterModule_ProvideCharacterRepositoryUseCaseFactory(CharacterModule module,
      Provider<CharacterRepository> characterRepositoryProvider) {
    this.module = module;
    this.characterRepositoryProvider = characterRepositoryProvider;
  }

  @Override
  public CharacterRepositoryUseCase get() {
    // The repository lookup happens here on each call, not at construction.
    return provideCharacterRepositoryUseCase(module, characterRepositoryProvider.get());
  }

  public static CharacterModule_ProvideCharacterRepositoryUseCaseFactory create(
      CharacterModule module, Provider<CharacterRepository> characterRepositoryProvider) {
    return new CharacterModule_ProvideCharacterRepositoryUseCaseFactory(module, characterRepositoryProvider);
  }

  public static CharacterRepositoryUseCase provideCharacterRepositoryUseCase(
      CharacterModule instance, CharacterRepository characterRepository) {
    // checkNotNullFromProvides passes a non-null result through and turns a null one into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCharacterRepositoryUseCase(characterRepository));
  }
}
