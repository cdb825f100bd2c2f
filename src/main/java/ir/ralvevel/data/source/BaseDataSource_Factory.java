/*
 * Creates BaseDataSource instances from a preferences provider and a base API provider. get reads
 * both providers and passes the values to newInstance, which calls the constructor with
 * preferences first.
 */
package ir.ralvevel.data.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.api.BaseApiService;
import ir.ralvevel.data.preferences.RalvevelPreferences;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseDataSource_Factory implements Factory<BaseDataSource> {
  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  public final Provider<BaseApiService> baseApiServiceProvider;

  public BaseDataSource_Factory(Provider<RalvevelPreferences> ralvevelPreferencesProvider,
      Provider<BaseApiService> baseApiServiceProvider) {
    this.ralvevelPreferencesProvider = ralvevelPreferencesProvider;
    this.baseApiServiceProvider = baseApiServiceProvider;
  }

  @Override
  public BaseDataSource get() {
    // Each call reads both providers again and returns a new BaseDataSource, since this class
    // holds no cached result.
    return newInstance(ralvevelPreferencesProvider.get(), baseApiServiceProvider.get());
  }

  public static BaseDataSource_Factory create(Provider<RalvevelPreferences> ralvevelPreferencesProvider,
      Provider<BaseApiService> baseApiServiceProvider) {
    return new BaseDataSource_Factory(ralvevelPreferencesProvider, baseApiServiceProvider);
  }

  /**
   * The parameter order here, preferences then API service, matches the BaseDataSource constructor
   * and must stay in step with it.
   */
  public static BaseDataSource newInstance(RalvevelPreferences ralvevelPreferences,
      BaseApiService baseApiService) {
    return new BaseDataSource(ralvevelPreferences, baseApiService);
  }
}
