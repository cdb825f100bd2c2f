/*
 * Assembles the SerialDataSource by handing three parts, the remote source, the cached source and
 * the preferences, to SerialModule.provideSerialDataSource. The constructor and create only keep
 * references to the module and its providers. get resolves all three providers and forwards to the
 * static provideSerialDataSource, which null-checks the module's result. The remote source type is
 * itself produced from a cached source by its own factory in this package, so this source depends
 * on the cached source through two routes.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.preferences.RalvevelPreferences;
import ir.ralvevel.data.source.SerialDataSource;
import ir.ralvevel.data.source.cache.CachedSerialDataSource;
import ir.ralvevel.data.source.remote.RemoteSerialDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class SerialModule_ProvideSerialDataSourceFactory implements Factory<SerialDataSource> {
  public final SerialModule module;

  public final Provider<RemoteSerialDataSource> remoteSerialDataSourceProvider;

  public final Provider<CachedSerialDataSource> cachedSerialDataSourceProvider;

  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  public SerialModule_ProvideSerialDataSourceFactory(SerialModule module,
      Provider<RemoteSerialDataSource> remoteSerialDataSourceProvider,
      Provider<CachedSerialDataSource> cachedSerialDataSourceProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    this.module = module;
    this.remoteSerialDataSourceProvider = remoteSerialDataSourceProvider;
    this.cachedSerialDataSourceProvider = cachedSerialDataSourceProvider;
    this.ralvevelPreferencesProvider = ralvevelPreferencesProvider;
  }

  @Override
  public SerialDataSource get() {
    // Resolution order is remote, then cached, then preferences; an exception from any provider
    // aborts the call before the module is reached.
    return provideSerialDataSource(module, remoteSerialDataSourceProvider.get(), cachedSerialDataSourceProvider.get(), ralvevelPreferencesProvider.get());
  }

  public static SerialModule_ProvideSerialDataSourceFactory create(SerialModule module,
      Provider<RemoteSerialDataSource> remoteSerialDataSourceProvider,
      Provider<CachedSerialDataSource> cachedSerialDataSourceProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    return new SerialModule_ProvideSerialDataSourceFactory(module, remoteSerialDataSourceProvider, cachedSerialDataSourceProvider, ralvevelPreferencesProvider);
  }

  public static SerialDataSource provideSerialDataSource(SerialModule instance,
      RemoteSerialDataSource remoteSerialDataSource,
      CachedSerialDataSource cachedSerialDataSource, RalvevelPreferences ralvevelPreferences) {
    // A direct caller must pass the arguments in the module's order, remote first and preferences
    // last; the static method adds only the non-null check on the returned source.
    return Preconditions.checkNotNullFromProvides(instance.provideSerialDataSource(remoteSerialDataSource, cachedSerialDataSource, ralvevelPreferences));
  }
}
