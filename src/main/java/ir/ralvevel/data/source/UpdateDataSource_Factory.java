/*
 * Builds UpdateDataSource objects from four providers: preferences, a Cacher, an update API
 * service and an AuthRepositoryUseCase from the domain layer. get reads them in that order, and
 * newInstance passes them straight to the UpdateDataSource constructor. The factory neither caches
 * the result nor checks the values. Each call therefore builds a new UpdateDataSource from
 * whatever the providers return.
 */
package ir.ralvevel.data.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.api.UpdateApiService;
import ir.ralvevel.data.preferences.RalvevelPreferences;
import ir.ralvevel.data.util.Cacher;
import ir.ralvevel.domain.usecase.AuthRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateDataSource_Factory implements Factory<UpdateDataSource> {
  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  public final Provider<Cacher> cacherProvider;

  public final Provider<UpdateApiService> updateApiServiceProvider;

  /**
   * Among the factories in this package, this is the only dependency that comes from the domain
   * usecase package rather than the data packages.
   */
  public final Provider<AuthRepositoryUseCase> authRepositoryUseCaseProvider;

  public UpdateDataSource_Factory(Provider<RalvevelPreferences> ralvevelPreferencesProvider,
      Provider<Cacher> cacherProvider, Provider<UpdateApiService> updateApiServiceProvider,
      Provider<AuthRepositoryUseCase> authRepositoryUseCaseProvider) {
    this.ralvevelPreferencesProvider = ralvevelPreferencesProvider;
    this.cacherProvider = cacherProvider;
    this.updateApiServiceProvider = updateApiServiceProvider;
    this.authRepositoryUseCaseProvider = authRepositoryUseCaseProvider;
  }

  @Override
  public UpdateDataSource get() {
    // The four providers are read left to right, and a failure in one leaves the later ones
    // unread.
    return newInstance(ralvevelPreferencesProvider.get(), cacherProvider.get(), updateApiServiceProvider.get(), authRepositoryUseCaseProvider.get());
  }

  public static UpdateDataSource_Factory create(
      Provider<RalvevelPreferences> ralvevelPreferencesProvider, Provider<Cacher> cacherProvider,
      Provider<UpdateApiService> updateApiServiceProvider,
      Provider<AuthRepositoryUseCase> authRepositoryUseCaseProvider) {
    return new UpdateDataSource_Factory(ralvevelPreferencesProvider, cacherProvider, updateApiServiceProvider, authRepositoryUseCaseProvider);
  }

  public static UpdateDataSource newInstance(RalvevelPreferences ralvevelPreferences, Cacher cacher,
      UpdateApiService updateApiService, AuthRepositoryUseCase authRepositoryUseCase) {
    return new UpdateDataSource(ralvevelPreferences, cacher, updateApiService, authRepositoryUseCase);
  }
}
