/*
 * Creates RateDataSource instances from preferences and a rate API service, passing preferences
 * first to match the constructor. get reads both providers on each call and builds a new object
 * through newInstance.
 */
package ir.ralvevel.data.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.api.RateApiService;
import ir.ralvevel.data.preferences.RalvevelPreferences;

import javax.inject.Provider;

@DaggerGenerated
public final class RateDataSource_Factory implements Factory<RateDataSource> {
  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  public final Provider<RateApiService> rateApiServiceProvider;

  /**
   * Both providers are stored as given and only read when get runs, so building the factory
   * touches no dependency.
   */
  public RateDataSource_Factory(Provider<RalvevelPreferences> ralvevelPreferencesProvider,
      Provider<RateApiService> rateApiServiceProvider) {
    this.ralvevelPreferencesProvider = ralvevelPreferencesProvider;
    this.rateApiServiceProvider = rateApiServiceProvider;
  }

  @Override
  public RateDataSource get() {
    return newInstance(ralvevelPreferencesProvider.get(), rateApiServiceProvider.get());
  }

  public static RateDataSource_Factory create(
      Provider<RalvevelPreferences> ralvevelPreferencesProvider,
      Provider<RateApiService> rateApiServiceProvider) {
    return new RateDataSource_Factory(ralvevelPreferencesProvider, rateApiServiceProvider);
  }

  /**
   * Direct construction path for callers that hold concrete values instead of providers.
   */
  public static RateDataSource newInstance(RalvevelPreferences ralvevelPreferences,
      RateApiService rateApiService) {
    return new RateDataSource(ralvevelPreferences, rateApiService);
  }
}
