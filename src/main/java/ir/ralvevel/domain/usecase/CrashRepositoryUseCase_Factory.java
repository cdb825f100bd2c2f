/*
 * Builds CrashRepositoryUseCase objects around an ICrashRepository from the stored provider. get()
 * delegates to newInstance, so both routes end in the same constructor call.
 */
package ir.ralvevel.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.domain.repository.ICrashRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class CrashRepositoryUseCase_Factory implements Factory<CrashRepositoryUseCase> {
  public final Provider<ICrashRepository> iCrashRepositoryProvider;

  public CrashRepositoryUseCase_Factory(Provider<ICrashRepository> iCrashRepositoryProvider) {
    this.iCrashRepositoryProvider = iCrashRepositoryProvider;
  }

  @Override
  public CrashRepositoryUseCase get() {
    // Each call constructs a fresh use case, even when the provider hands back the same
    // repository.
    return newInstance(iCrashRepositoryProvider.get());
  }

  public static CrashRepositoryUseCase_Factory create(
      Provider<ICrashRepository> iCrashRepositoryProvider) {
    return new CrashRepositoryUseCase_Factory(iCrashRepositoryProvider);
  }

  public static CrashRepositoryUseCase newInstance(ICrashRepository iCrashRepository) {
    return new CrashRepositoryUseCase(iCrashRepository);
  }
}
