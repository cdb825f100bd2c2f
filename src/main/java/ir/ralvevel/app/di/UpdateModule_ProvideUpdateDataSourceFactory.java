/*
 * Produces an UpdateDataSource by handing four inputs to UpdateModule.provideUpdateDataSource: the
 * app preferences, a Cacher, an UpdateApiService and an AuthRepositoryUseCase. The graph calls
 * create with the module and four providers; get then resolves them and calls the static method,
 * which checks the module's result for null. Unlike the other data sources here, this one takes an
 * auth use case rather than an auth API service. No instance is cached in the factory, so repeated
 * get calls rebuild the data source unless scoping elsewhere prevents it.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.api.UpdateApiService;
import ir.ralvevel.data.preferences.RalvevelPreferences;
import ir.ralvevel.data.source.UpdateDataSource;
import ir.ralvevel.data.util.Cacher;
import ir.ralvevel.domain.usecase.AuthRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateModule_ProvideUpdateDataSourceFactory implements Factory<UpdateDataSource> {
  public final UpdateModule module;

  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  public final Provider<Cacher> cacherProvider;

  public final Provider<UpdateApiService> updateApiServiceProvider;

  public final Provider<AuthRepositoryUseCase> authRepositoryUseCaseProvider;

  public UpdateModule_ProvideUpdateDataSourceFactory(UpdateModule module,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider, Provider<Cacher> cacherProvider,
      Provider<UpdateApiService> updateApiServiceProvider,
      Provider<AuthRepositoryUseCase> authRepositoryUseCaseProvider) {
    this.module = module;
    this.ralvevelPreferencesProvider = ralvevelPreferencesProvider;
    this.cacherProvider = cacherProvider;
    this.updateApiServiceProvider = updateApiServiceProvider;
    this.authRepositoryUseCaseProvider = authRepositoryUseCaseProvider;
  }

  @Override
  public UpdateDataSource get() {
    // Arguments follow the module method's parameter order: preferences, cacher, update API
    // service, then auth use case. Providers are resolved in that order, so a failure in an
    // earlier provider means the later ones are never asked.
    return provideUpdateDataSource(module, ralvevelPreferencesProvider.get(), cacherProvider.get(), updateApiServiceProvider.get(), authRepositoryUseCaseProvider.get());
  }

  public static UpdateModule_ProvideUpdateDataSourceFactory create(UpdateModule module,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider, Provider<Cacher> cacherProvider,
      Provider<UpdateApiService> updateApiServiceProvider,
      Provider<AuthRepositoryUseCase> authRepositoryUseCaseProvider) {
    return new UpdateModule_ProvideUpdateDataSourceFactory(module, ralvevelPreferencesProvider, cacherProvider, updateApiServiceProvider, authRepositoryUseCaseProvider);
  }

  public static UpdateDataSource provideUpdateDataSource(UpdateModule instance,
      RalvevelPreferences ralvevelPreferences, Cacher cacher, UpdateApiService updateApiService,
      AuthRepositoryUseCase authRepositoryUseCase) {
    // Throws a NullPointerException if the module returns null, rather than letting null reach
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateDataSource(ralvevelPreferences, cacher, updateApiService, authRepositoryUseCase));
  }
}
