/*
 * Supplies the TokenRefresher that NetworkModule builds from the refresh-token API service and
 * RalvevelPreferences. Those two inputs come from the no-argument refresh-token factory and the
 * preferences factory. The finished refresher feeds the token-authenticator factory, which in turn
 * feeds the OkHttpClient.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.api.RefreshTokenApiService;
import ir.ralvevel.data.preferences.RalvevelPreferences;
import ir.ralvevel.data.util.TokenRefresher;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkModule_ProvideTokenRefresherFactory implements Factory<TokenRefresher> {
  public final Provider<RefreshTokenApiService> refreshTokenApiServiceProvider;

  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  public NetworkModule_ProvideTokenRefresherFactory(
      Provider<RefreshTokenApiService> refreshTokenApiServiceProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    this.refreshTokenApiServiceProvider = refreshTokenApiServiceProvider;
    this.ralvevelPreferencesProvider = ralvevelPreferencesProvider;
  }

  @Override
  public TokenRefresher get() {
    // The API service provider is called before the preferences provider, matching Java's
    // left-to-right argument order; each get() fetches both again.
    return provideTokenRefresher(refreshTokenApiServiceProvider.get(), ralvevelPreferencesProvider.get());
  }

  public static NetworkModule_ProvideTokenRefresherFactory create(
      Provider<RefreshTokenApiService> refreshTokenApiServiceProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    return new NetworkModule_ProvideTokenRefresherFactory(refreshTokenApiServiceProvider, ralvevelPreferencesProvider);
  }

  public static TokenRefresher provideTokenRefresher(
      RefreshTokenApiService refreshTokenApiService, RalvevelPreferences ralvevelPreferences) {
    // Throws a NullPointerException if NetworkModule returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTokenRefresher(refreshTokenApiService, ralvevelPreferences));
  }
}
