/*
 * Builds CharacterRepositoryUseCase objects from an ICharacterRepository provider. get() resolves
 * the repository and hands it to newInstance on every call, so callers get a new use case each
 * time.
 */
package ir.ralvevel.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.domain.repository.ICharacterRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class CharacterRepositoryUseCase_Factory implements Factory<CharacterRepositoryUseCase> {
  /**
   * Stored unread until get(), so creating this factory resolves no repository.
   */
  public final Provider<ICharacterRepository> iCharacterRepositoryProvider;

  public CharacterRepositoryUseCase_Factory(
      Provider<ICharacterRepository> iCharacterRepositoryProvider) {
    this.iCharacterRepositoryProvider = iCharacterRepositoryProvider;
  }

  @Override
  public CharacterRepositoryUseCase get() {
    return newInstance(iCharacterRepositoryProvider.get());
  }

  public static CharacterRepositoryUseCase_Factory create(
      Provider<ICharacterRepository> iCharacterRepositoryProvider) {
    return new CharacterRepositoryUseCase_Factory(iCharacterRepositoryProvider);
  }

  /**
   * Builds the use case straight from an existing repository, without a provider.
   */
  public static CharacterRepositoryUseCase newInstance(ICharacterRepository iCharacterRepository) {
    return new CharacterRepositoryUseCase(iCharacterRepository);
  }
}
