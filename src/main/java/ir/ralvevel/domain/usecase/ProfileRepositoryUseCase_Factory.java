/*
 * Builds ProfileRepositoryUseCase objects around an IProfileRepository. get() reads the provider
 * once per call and passes the repository to newInstance.
 */
package ir.ralvevel.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.domain.repository.IProfileRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileRepositoryUseCase_Factory implements Factory<ProfileRepositoryUseCase> {
  /**
   * Held unread until get(), so no repository is resolved while the factory is constructed.
   */
  public final Provider<IProfileRepository> profileRepositoryProvider;

  public ProfileRepositoryUseCase_Factory(Provider<IProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ProfileRepositoryUseCase get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static ProfileRepositoryUseCase_Factory create(
      Provider<IProfileRepository> profileRepositoryProvider) {
    return new ProfileRepositoryUseCase_Factory(profileRepositoryProvider);
  }

  /**
   * Lets a caller that already has the repository build the use case without a provider.
   */
  public static ProfileRepositoryUseCase newInstance(IProfileRepository profileRepository) {
    return new ProfileRepositoryUseCase(profileRepository);
  }
}
