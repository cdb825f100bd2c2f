/*
 * Turns a RateRepository into a RateRepositoryUseCase through
 * RateModule.provideRateRepositoryUseCase. get resolves the repository provider on every call and
 * delegates to the static method. That method rejects a null result from the module with a
 * NullPointerException.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.repository.RateRepository;
import ir.ralvevel.domain.usecase.RateRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class RateModule_ProvideRateRepositoryUseCaseFactory implements Factory<RateRepositoryUseCase> {
  public final RateModule module;

  /**
   * Kept as a Provider rather than a resolved repository, so the repository is obtained only when
   * get runs, not when the factory is built.
   */
  public final Provider<RateRepository> rateRepositoryProvider;

  public RateModule_ProvideRateRepositoryUseCaseFactory(RateModule module,
      Provider<RateRepository> rateRepositoryProvider) {
    this.module = module;
    this.rateRepositoryProvider = rateRepositoryProvider;
  }

  @Override
  public RateRepositoryUseCase get() {
    return provideRateRepositoryUseCase(module, rateRepositoryProvider.get());
  }

  public static RateModule_ProvideRateRepositoryUseCaseFactory create(RateModule module,
      Provider<RateRepository> rateRepositoryProvider) {
    return new RateModule_ProvideRateRepositoryUseCaseFactory(module, rateRepositoryProvider);
  }

  public static RateRepositoryUseCase provideRateRepositoryUseCase(RateModule instance,
      RateRepository rateRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRateRepositoryUseCase(rateRepository));
  }
}
