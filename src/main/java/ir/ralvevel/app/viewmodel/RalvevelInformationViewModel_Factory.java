/*
 * Builds RalvevelInformationViewModel from one BaseRepositoryUseCase through create(), get() and
 * newInstance(), and holds no state beyond the provider.
 */
package ir.ralvevel.app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.ralvevel.domain.usecase.BaseRepositoryUseCase;

import javax.inject.Provider;

/**
 * Dagger factory for RalvevelInformationViewModel, which has a single dependency resolved on every
 * get() call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RalvevelInformationViewModel_Factory implements Factory<RalvevelInformationViewModel> {
  public final Provider<BaseRepositoryUseCase> baseRepositoryUseCaseProvider;

  public RalvevelInformationViewModel_Factory(
      Provider<BaseRepositoryUseCase> baseRepositoryUseCaseProvider) {
    this.baseRepositoryUseCaseProvider = baseRepositoryUseCaseProvider;
  }

  @Override
  public RalvevelInformationViewModel get() {
    // Nothing is cached, so each call returns a distinct ViewModel; if the provider throws, so
    // does this method.
    return newInstance(baseRepositoryUseCaseProvider.get());
  }

  public static RalvevelInformationViewModel_Factory create(
      Provider<BaseRepositoryUseCase> baseRepositoryUseCaseProvider) {
    // Only wraps the constructor; the provider is not queried here.
    return new RalvevelInformationViewModel_Factory(baseRepositoryUseCaseProvider);
  }

  public static RalvevelInformationViewModel newInstance(
      BaseRepositoryUseCase baseRepositoryUseCase) {
    // Calls the constructor directly and works with a value obtained anywhere, not only from the
    // provider.
    return new RalvevelInformationViewModel(baseRepositoryUseCase);
  }
}
