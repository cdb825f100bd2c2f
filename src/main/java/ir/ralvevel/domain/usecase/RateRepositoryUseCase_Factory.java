/*
 * Builds RateRepositoryUseCase objects. get() pulls an IRateRepository from the stored provider on
 * each call and wraps it via newInstance, which calls the constructor.
 */
package ir.ralvevel.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.domain.repository.IRateRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class RateRepositoryUseCase_Factory implements Factory<RateRepositoryUseCase> {
  public final Provider<IRateRepository> iRateRepositoryProvider;

  public RateRepositoryUseCase_Factory(Provider<IRateRepository> iRateRepositoryProvider) {
    this.iRateRepositoryProvider = iRateRepositoryProvider;
  }

  @Override
  public RateRepositoryUseCase get() {
    // A new use case is constructed on every call. Any sharing of the repository depends only on
    // the provider.
    return newInstance(iRateRepositoryProvider.get());
  }

  public static RateRepositoryUseCase_Factory create(
      Provider<IRateRepository> iRateRepositoryProvider) {
    return new RateRepositoryUseCase_Factory(iRateRepositoryProvider);
  }

  public static RateRepositoryUseCase newInstance(IRateRepository iRateRepository) {
    return new RateRepositoryUseCase(iRateRepository);
  }
}
