/*
 * Supplies a SettingDataSource by passing a SettingApiService and the preferences to
 * SettingModule.provideSettingDataSource. get resolves both providers on each call and delegates
 * to the static method. That method null-checks the module's result.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.api.SettingApiService;
import ir.ralvevel.data.preferences.RalvevelPreferences;
import ir.ralvevel.data.source.SettingDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingModule_ProvideSettingDataSourceFactory implements Factory<SettingDataSource> {
  public final SettingModule module;

  public final Provider<SettingApiService> settingApiServiceProvider;

  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  public SettingModule_ProvideSettingDataSourceFactory(SettingModule module,
      Provider<SettingApiService> settingApiServiceProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    this.module = module;
    this.settingApiServiceProvider = settingApiServiceProvider;
    this.ralvevelPreferencesProvider = ralvevelPreferencesProvider;
  }

  @Override
  public SettingDataSource get() {
    // Here the API service comes before the preferences, the reverse of the rate factory's order,
    // so a direct caller of the static method must follow this signature.
    return provideSettingDataSource(module, settingApiServiceProvider.get(), ralvevelPreferencesProvider.get());
  }

  public static SettingModule_ProvideSettingDataSourceFactory create(SettingModule module,
      Provider<SettingApiService> settingApiServiceProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    return new SettingModule_ProvideSettingDataSourceFactory(module, settingApiServiceProvider, ralvevelPreferencesProvider);
  }

  public static SettingDataSource provideSettingDataSource(SettingModule instance,
      SettingApiService settingApiService, RalvevelPreferences ralvevelPreferences) {
    // A null return from the module method becomes a NullPointerException at this point rather
    // than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingDataSource(settingApiService, ralvevelPreferences));
  }
}
