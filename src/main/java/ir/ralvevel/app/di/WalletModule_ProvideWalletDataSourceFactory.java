/*
 * Produces a WalletDataSource by passing the app preferences and a WalletApiService to
 * WalletModule.provideWalletDataSource. The graph builds the factory with create. get then
 * resolves the preferences provider before the API provider and defers to the static method, which
 * runs the module and rejects null. The factory stores no instance, so each get call builds anew
 * unless scoping around the binding reuses one.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.api.WalletApiService;
import ir.ralvevel.data.preferences.RalvevelPreferences;
import ir.ralvevel.data.source.WalletDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class WalletModule_ProvideWalletDataSourceFactory implements Factory<WalletDataSource> {
  public final WalletModule module;

  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  public final Provider<WalletApiService> walletApiServiceProvider;

  public WalletModule_ProvideWalletDataSourceFactory(WalletModule module,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider,
      Provider<WalletApiService> walletApiServiceProvider) {
    this.module = module;
    this.ralvevelPreferencesProvider = ralvevelPreferencesProvider;
    this.walletApiServiceProvider = walletApiServiceProvider;
  }

  @Override
  public WalletDataSource get() {
    // Preferences come first here, matching the module method's signature. This is the reverse of
    // the subscription data source, which takes its API service first.
    return provideWalletDataSource(module, ralvevelPreferencesProvider.get(), walletApiServiceProvider.get());
  }

  public static WalletModule_ProvideWalletDataSourceFactory create(WalletModule module,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider,
      Provider<WalletApiService> walletApiServiceProvider) {
    return new WalletModule_ProvideWalletDataSourceFactory(module, ralvevelPreferencesProvider, walletApiServiceProvider);
  }

  public static WalletDataSource provideWalletDataSource(WalletModule instance,
      RalvevelPreferences ralvevelPreferences, WalletApiService walletApiService) {
    // A null from the module causes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletDataSource(ralvevelPreferences, walletApiService));
  }
}
