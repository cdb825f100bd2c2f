/*
 * Supplies a RateDataSource by taking the preferences and a RateApiService from their providers
 * and passing both to RateModule.provideRateDataSource. The constructor only stores the providers,
 * and they are resolved inside get on each call. The module's result is checked for null before it
 * is handed out.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.api.RateApiService;
import ir.ralvevel.data.preferences.RalvevelPreferences;
import ir.ralvevel.data.source.RateDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class RateModule_ProvideRateDataSourceFactory implements Factory<RateDataSource> {
  public final RateModule module;

  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  public final Provider<RateApiService> rateApiServiceProvider;

  public RateModule_ProvideRateDataSourceFactory(RateModule module,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider,
      Provider<RateApiService> rateApiServiceProvider) {
    this.module = module;
    this.ralvevelPreferencesProvider = ralvevelPreferencesProvider;
    this.rateApiServiceProvider = rateApiServiceProvider;
  }

  @Override
  public RateDataSource get() {
    // Preferences are fetched before the API service because arguments are evaluated left to
    // right; a failure in the first provider stops the second from running.
    return provideRateDataSource(module, ralvevelPreferencesProvider.get(), rateApiServiceProvider.get());
  }

  public static RateModule_ProvideRateDataSourceFactory create(RateModule module,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider,
      Provider<RateApiService> rateApiServiceProvider) {
    return new RateModule_ProvideRateDataSourceFactory(module, ralvevelPreferencesProvider, rateApiServiceProvider);
  }

  public static RateDataSource provideRateDataSource(RateModule instance,
      RalvevelPreferences ralvevelPreferences, RateApiService rateApiService) {
    // The static form lets a caller that already holds both dependencies skip the providers while
    // keeping the same null check.
    return Preconditions.checkNotNullFromProvides(instance.provideRateDataSource(ralvevelPreferences, rateApiService));
  }
}
