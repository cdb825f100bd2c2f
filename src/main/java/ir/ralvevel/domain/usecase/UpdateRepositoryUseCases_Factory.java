/*
 * Builds UpdateRepositoryUseCases objects from an IUpdateRepository provider. get() reads the
 * provider once per call and delegates to newInstance, which calls the constructor.
 */
package ir.ralvevel.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.domain.repository.IUpdateRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateRepositoryUseCases_Factory implements Factory<UpdateRepositoryUseCases> {
  public final Provider<IUpdateRepository> iUpdateRepositoryProvider;

  public UpdateRepositoryUseCases_Factory(
      Provider<IUpdateRepository> iUpdateRepositoryProvider) {
    // Only stored here; reading is deferred to get(), so creating the factory resolves nothing.
    this.iUpdateRepositoryProvider = iUpdateRepositoryProvider;
  }

  @Override
  public UpdateRepositoryUseCases get() {
    return newInstance(iUpdateRepositoryProvider.get());
  }

  public static UpdateRepositoryUseCases_Factory create(
      Provider<IUpdateRepository> iUpdateRepositoryProvider) {
    return new UpdateRepositoryUseCases_Factory(iUpdateRepositoryProvider);
  }

  /**
   * Builds the object directly from an existing repository, bypassing the provider.
   */
  public static UpdateRepositoryUseCases newInstance(IUpdateRepository iUpdateRepository) {
    return new UpdateRepositoryUseCases(iUpdateRepository);
  }
}
