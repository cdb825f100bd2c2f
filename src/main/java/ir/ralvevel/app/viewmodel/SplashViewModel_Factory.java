/*
 * Builds SplashViewModel from its single dependency, an update use case. The provider is stored at
 * construction and resolved on each get call, which forwards the result to newInstance and so to
 * the SplashViewModel constructor.
 */
package ir.ralvevel.app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.domain.usecase.UpdateRepositoryUseCases;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  public final Provider<UpdateRepositoryUseCases> updateRepositoryUseCasesProvider;

  public SplashViewModel_Factory(
      Provider<UpdateRepositoryUseCases> updateRepositoryUseCasesProvider) {
    this.updateRepositoryUseCasesProvider = updateRepositoryUseCasesProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(updateRepositoryUseCasesProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<UpdateRepositoryUseCases> updateRepositoryUseCasesProvider) {
    return new SplashViewModel_Factory(updateRepositoryUseCasesProvider);
  }

  /**
   * Usable without a provider when the update use case is already at hand.
   */
  public static SplashViewModel newInstance(
      UpdateRepositoryUseCases updateRepositoryUseCases) {
    return new SplashViewModel(updateRepositoryUseCases);
  }
}
