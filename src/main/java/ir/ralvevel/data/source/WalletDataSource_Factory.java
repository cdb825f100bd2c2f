/*
 * Produces WalletDataSource instances from preferences and a wallet API service. Both providers
 * are read on every get call and passed through newInstance to the constructor, preferences first.
 */
package ir.ralvevel.data.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.api.WalletApiService;
import ir.ralvevel.data.preferences.RalvevelPreferences;

import javax.inject.Provider;

@DaggerGenerated
public final class WalletDataSource_Factory implements Factory<WalletDataSource> {
  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  public final Provider<WalletApiService> walletApiServiceProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public WalletDataSource_Factory(Provider<RalvevelPreferences> ralvevelPreferencesProvider,
      Provider<WalletApiService> walletApiServiceProvider) {
    this.ralvevelPreferencesProvider = ralvevelPreferencesProvider;
    this.walletApiServiceProvider = walletApiServiceProvider;
  }

  @Override
  public WalletDataSource get() {
    return newInstance(ralvevelPreferencesProvider.get(), walletApiServiceProvider.get());
  }

  public static WalletDataSource_Factory create(
      Provider<RalvevelPreferences> ralvevelPreferencesProvider,
      Provider<WalletApiService> walletApiServiceProvider) {
    return new WalletDataSource_Factory(ralvevelPreferencesProvider, walletApiServiceProvider);
  }

  /**
   * The argument order, preferences then wallet API, must match the WalletDataSource constructor.
   */
  public static WalletDataSource newInstance(RalvevelPreferences ralvevelPreferences,
      WalletApiService walletApiService) {
    return new WalletDataSource(ralvevelPreferences, walletApiService);
  }
}
