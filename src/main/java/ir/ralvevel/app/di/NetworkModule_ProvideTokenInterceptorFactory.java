/*
 * Supplies NetworkModule's HeaderInterceptor, reading the preferences object from its provider on
 * every get() call; those preferences come from the preferences factory, which wraps
 * SharedPreferences.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.api.middleware.HeaderInterceptor;
import ir.ralvevel.data.preferences.RalvevelPreferences;

import javax.inject.Provider;

/**
 * Despite the method name, this provides a HeaderInterceptor, built from RalvevelPreferences; it is
 * the interceptor the OkHttpClient factory consumes.
 */
@DaggerGenerated
public final class NetworkModule_ProvideTokenInterceptorFactory implements Factory<HeaderInterceptor> {
  /**
   * Source of the preferences the interceptor is built from.
   */
  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  public NetworkModule_ProvideTokenInterceptorFactory(
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    this.ralvevelPreferencesProvider = ralvevelPreferencesProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return provideTokenInterceptor(ralvevelPreferencesProvider.get());
  }

  public static NetworkModule_ProvideTokenInterceptorFactory create(
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    return new NetworkModule_ProvideTokenInterceptorFactory(ralvevelPreferencesProvider);
  }

  public static HeaderInterceptor provideTokenInterceptor(RalvevelPreferences ralvevelPreferences) {
    // Both get() and direct callers go through this static method, so the NullPointerException on
    // a null module result applies to either path.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTokenInterceptor(ralvevelPreferences));
  }
}
