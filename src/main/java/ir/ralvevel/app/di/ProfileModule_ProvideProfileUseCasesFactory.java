/*
 * Supplies the ProfileRepositoryUseCase that a given ProfileModule builds from a
 * ProfileRepository, which it obtains from its provider on each get() call.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.repository.ProfileRepository;
import ir.ralvevel.domain.usecase.ProfileRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileModule_ProvideProfileUseCasesFactory implements Factory<ProfileRepositoryUseCase> {
  /**
   * Held module instance whose method builds the use case, so create() needs the module as well as
   * the repository provider.
   */
  public final ProfileModule module;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public ProfileModule_ProvideProfileUseCasesFactory(ProfileModule module,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ProfileRepositoryUseCase get() {
    return provideProfileUseCases(module, profileRepositoryProvider.get());
  }

  public static ProfileModule_ProvideProfileUseCasesFactory create(ProfileModule module,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ProfileModule_ProvideProfileUseCasesFactory(module, profileRepositoryProvider);
  }

  public static ProfileRepositoryUseCase provideProfileUseCases(ProfileModule instance,
      ProfileRepository profileRepository) {
    // The static form takes the module as its first argument so it can be called without a
    // factory; a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileUseCases(profileRepository));
  }
}
