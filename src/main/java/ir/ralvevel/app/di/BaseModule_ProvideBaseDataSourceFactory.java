/*
 * Produces a BaseDataSource by feeding RalvevelPreferences and a BaseApiService, each taken from
 * its provider, into BaseModule.provideBaseDataSource. The providers are stored untouched until
 * get() runs. Each get() then resolves both again and invokes the module anew, because this class
 * keeps no instance of its own.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.api.BaseApiService;
import ir.ralvevel.data.preferences.RalvevelPreferences;
import ir.ralvevel.data.source.BaseDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseModule_ProvideBaseDataSourceFactory implements Factory<BaseDataSource> {
  public final BaseModule module;

  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  public final Provider<BaseApiService> baseApiServiceProvider;

  public BaseModule_ProvideBaseDataSourceFactory(BaseModule module,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider,
      Provider<BaseApiService> baseApiServiceProvider) {
    this.module = module;
    this.ralvevelPreferencesProvider = ralvevelPreferencesProvider;
    this.baseApiServiceProvider = baseApiServiceProvider;
  }

  @Override
  public BaseDataSource get() {
    // Preferences are fetched before the API service because arguments are evaluated left to
    // right, so if the preferences provider throws, the API service is never requested.
    return provideBaseDataSource(module, ralvevelPreferencesProvider.get(), baseApiServiceProvider.get());
  }

  public static BaseModule_ProvideBaseDataSourceFactory create(BaseModule module,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider,
      Provider<BaseApiService> baseApiServiceProvider) {
    return new BaseModule_ProvideBaseDataSourceFactory(module, ralvevelPreferencesProvider, baseApiServiceProvider);
  }

  public static BaseDataSource provideBaseDataSource(BaseModule instance,
      RalvevelPreferences ralvevelPreferences, BaseApiService baseApiService) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseDataSource(ralvevelPreferences, baseApiService));
  }
}
