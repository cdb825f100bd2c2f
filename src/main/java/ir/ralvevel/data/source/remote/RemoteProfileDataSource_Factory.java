/*
 * Builds RemoteProfileDataSource objects, wiring in the preferences, a CachedProfileDataSource and
 * the profile API service. The cached source arrives through its own provider, so it is built by
 * whatever backs that provider. get() reads all three providers and passes the values to
 * newInstance.
 */
package ir.ralvevel.data.source.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.api.ProfileApiService;
import ir.ralvevel.data.preferences.RalvevelPreferences;
import ir.ralvevel.data.source.cache.CachedProfileDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoteProfileDataSource_Factory implements Factory<RemoteProfileDataSource> {
  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  /**
   * Only read inside get(), so nothing about the cached source is resolved while this factory is
   * being constructed.
   */
  public final Provider<CachedProfileDataSource> cachedProfileDataSourceProvider;

  public final Provider<ProfileApiService> profileApiServiceProvider;

  public RemoteProfileDataSource_Factory(Provider<RalvevelPreferences> ralvevelPreferencesProvider,
      Provider<CachedProfileDataSource> cachedProfileDataSourceProvider,
      Provider<ProfileApiService> profileApiServiceProvider) {
    this.ralvevelPreferencesProvider = ralvevelPreferencesProvider;
    this.cachedProfileDataSourceProvider = cachedProfileDataSourceProvider;
    this.profileApiServiceProvider = profileApiServiceProvider;
  }

  @Override
  public RemoteProfileDataSource get() {
    // The providers are read left to right in parameter order. An exception from any of them means
    // no RemoteProfileDataSource is built.
    return newInstance(ralvevelPreferencesProvider.get(), cachedProfileDataSourceProvider.get(), profileApiServiceProvider.get());
  }

  public static RemoteProfileDataSource_Factory create(
      Provider<RalvevelPreferences> ralvevelPreferencesProvider,
      Provider<CachedProfileDataSource> cachedProfileDataSourceProvider,
      Provider<ProfileApiService> profileApiServiceProvider) {
    return new RemoteProfileDataSource_Factory(ralvevelPreferencesProvider, cachedProfileDataSourceProvider, profileApiServiceProvider);
  }

  public static RemoteProfileDataSource newInstance(RalvevelPreferences ralvevelPreferences,
      CachedProfileDataSource cachedProfileDataSource, ProfileApiService profileApiService) {
    return new RemoteProfileDataSource(ralvevelPreferences, cachedProfileDataSource, profileApiService);
  }
}
