/*
 * Supplies a CrashRepositoryUseCase by handing the CrashRepository from its provider to
 * CrashModule.provideCrashUseCases. The provider is queried only inside get(), once per call, and
 * the module method is invoked each time, so this class itself never reuses an earlier use case.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.repository.CrashRepository;
import ir.ralvevel.domain.usecase.CrashRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class CrashModule_ProvideCrashUseCasesFactory implements Factory<CrashRepositoryUseCase> {
  public final CrashModule module;

  public final Provider<CrashRepository> crashRepositoryProvider;

  public CrashModule_ProvideCrashUseCasesFactory(CrashModule module,
      Provider<CrashRepository> crashRepositoryProvider) {
    this.module = module;
    this.crashRepositoryProvider = crashRepositoryProvider;
  }

  @Override
  public CrashRepositoryUseCase get() {
    // The repository is resolved at this point, so a failure in its provider surfaces from get().
    return provideCrashUseCases(module, crashRepositoryProvider.get());
  }

  public static CrashModule_ProvideCrashUseCasesFactory create(CrashModule module,
      Provider<CrashRepository> crashRepositoryProvider) {
    return new CrashModule_ProvideCrashUseCasesFactory(module, crashRepositoryProvider);
  }

  public static CrashRepositoryUseCase provideCrashUseCases(CrashModule instance,
      CrashRepository crashRepository) {
    // Any null returned by the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashUseCases(crashRepository));
  }
}
