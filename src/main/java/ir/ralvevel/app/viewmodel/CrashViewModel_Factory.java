/*
 * Builds CrashViewModel objects for Dagger from one stored provider. get asks the provider for a
 * crash use case and hands it to newInstance, while create only wraps the provider without calling
 * it.
 */
package ir.ralvevel.app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.domain.usecase.CrashRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrashViewModel_Factory implements Factory<CrashViewModel> {
  public final Provider<CrashRepositoryUseCase> crashRepositoryUseCaseProvider;

  public CrashViewModel_Factory(
      Provider<CrashRepositoryUseCase> crashRepositoryUseCaseProvider) {
    this.crashRepositoryUseCaseProvider = crashRepositoryUseCaseProvider;
  }

  @Override
  public CrashViewModel get() {
    return newInstance(crashRepositoryUseCaseProvider.get());
  }

  public static CrashViewModel_Factory create(
      Provider<CrashRepositoryUseCase> crashRepositoryUseCaseProvider) {
    return new CrashViewModel_Factory(crashRepositoryUseCaseProvider);
  }

  // Makes a new view model on each call and can be used directly when the use case is already at
  // hand.
  public static CrashViewModel newInstance(CrashRepositoryUseCase crashRepositoryUseCase) {
    return new CrashViewModel(crashRepositoryUseCase);
  }
}
