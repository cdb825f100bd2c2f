/*
 * Builds SerialDataSource objects from a RemoteSerialDataSource, a CachedSerialDataSource and
 * preferences. The factory only forwards values. get reads the three providers, and newInstance
 * passes them, remote first, to the SerialDataSource constructor. How the remote and cached
 * sources are used together is decided inside SerialDataSource, not here.
 */
package ir.ralvevel.data.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.preferences.RalvevelPreferences;
import ir.ralvevel.data.source.cache.CachedSerialDataSource;
import ir.ralvevel.data.source.remote.RemoteSerialDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class SerialDataSource_Factory implements Factory<SerialDataSource> {
  /**
   * This provider and the next yield other data source objects rather than API services, so
   * SerialDataSource sits on top of two sources.
   */
  public final Provider<RemoteSerialDataSource> remoteSerialDataSourceProvider;

  public final Provider<CachedSerialDataSource> cachedSerialDataSourceProvider;

  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  public SerialDataSource_Factory(
      Provider<RemoteSerialDataSource> remoteSerialDataSourceProvider,
      Provider<CachedSerialDataSource> cachedSerialDataSourceProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    this.remoteSerialDataSourceProvider = remoteSerialDataSourceProvider;
    this.cachedSerialDataSourceProvider = cachedSerialDataSourceProvider;
    this.ralvevelPreferencesProvider = ralvevelPreferencesProvider;
  }

  @Override
  public SerialDataSource get() {
    // Providers are read in the order remote, cached, preferences. An exception in one stops the
    // rest from being read.
    return newInstance(remoteSerialDataSourceProvider.get(), cachedSerialDataSourceProvider.get(), ralvevelPreferencesProvider.get());
  }

  public static SerialDataSource_Factory create(
      Provider<RemoteSerialDataSource> remoteSerialDataSourceProvider,
      Provider<CachedSerialDataSource> cachedSerialDataSourceProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    return new SerialDataSource_Factory(remoteSerialDataSourceProvider, cachedSerialDataSourceProvider, ralvevelPreferencesProvider);
  }

  public static SerialDataSource newInstance(RemoteSerialDataSource remoteSerialDataSource,
      CachedSerialDataSource cachedSerialDataSource, RalvevelPreferences ralvevelPreferences) {
    return new SerialDataSource(remoteSerialDataSource, cachedSerialDataSource, ralvevelPreferences);
  }
}
