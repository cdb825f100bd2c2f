/*
 * Turns a settings API provider and a preferences provider into a new SettingDataSource on each
 * get call. Values are read from the providers only at that point. They are passed unchanged
 * through newInstance to the constructor, API service first.
 */
package ir.ralvevel.data.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.api.SettingApiService;
import ir.ralvevel.data.preferences.RalvevelPreferences;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingDataSource_Factory implements Factory<SettingDataSource> {
  public final Provider<SettingApiService> settingApiServiceProvider;

  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  public SettingDataSource_Factory(Provider<SettingApiService> settingApiServiceProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    this.settingApiServiceProvider = settingApiServiceProvider;
    this.ralvevelPreferencesProvider = ralvevelPreferencesProvider;
  }

  @Override
  public SettingDataSource get() {
    return newInstance(settingApiServiceProvider.get(), ralvevelPreferencesProvider.get());
  }

  /**
   * Returns a new factory over the same two providers, equivalent to the public constructor.
   */
  public static SettingDataSource_Factory create(
      Provider<SettingApiService> settingApiServiceProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    return new SettingDataSource_Factory(settingApiServiceProvider, ralvevelPreferencesProvider);
  }

  /**
   * Usable without a factory instance when both dependencies are already at hand.
   */
  public static SettingDataSource newInstance(SettingApiService settingApiService,
      RalvevelPreferences ralvevelPreferences) {
    return new SettingDataSource(settingApiService, ralvevelPreferences);
  }
}
