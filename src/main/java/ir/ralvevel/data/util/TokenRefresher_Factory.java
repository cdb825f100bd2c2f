/*
 * Builds TokenRefresher objects from the refresh-token API service and the preferences store.
 * get() reads both providers, in that order, on every call and passes them to newInstance, which
 * calls the constructor, so each call yields a separate TokenRefresher.
 */
package ir.ralvevel.data.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.api.RefreshTokenApiService;
import ir.ralvevel.data.preferences.RalvevelPreferences;

import javax.inject.Provider;

@DaggerGenerated
public final class TokenRefresher_Factory implements Factory<TokenRefresher> {
  /**
   * Read only inside get(), so the API service is not resolved until a refresher is requested.
   */
  public final Provider<RefreshTokenApiService> refreshTokenApiServiceProvider;

  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  public TokenRefresher_Factory(
      Provider<RefreshTokenApiService> refreshTokenApiServiceProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    this.refreshTokenApiServiceProvider = refreshTokenApiServiceProvider;
    this.ralvevelPreferencesProvider = ralvevelPreferencesProvider;
  }

  @Override
  public TokenRefresher get() {
    return newInstance(refreshTokenApiServiceProvider.get(), ralvevelPreferencesProvider.get());
  }

  public static TokenRefresher_Factory create(
      Provider<RefreshTokenApiService> refreshTokenApiServiceProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    return new TokenRefresher_Factory(refreshTokenApiServiceProvider, ralvevelPreferencesProvider);
  }

  /**
   * Static, so callers that hold both dependencies can skip the providers entirely.
   */
  public static TokenRefresher newInstance(RefreshTokenApiService refreshTokenApiService,
      RalvevelPreferences ralvevelPreferences) {
    return new TokenRefresher(refreshTokenApiService, ralvevelPreferences);
  }
}
