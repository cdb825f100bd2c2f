/*
 * Produces a CachedSerialDataSource from a Cacher via SerialModule.provideCachedSerialDataSource.
 * The factory keeps no built instance of its own: each get asks cacherProvider for a Cacher and
 * calls the module again. Whether callers share one data source therefore depends on how the
 * providers and the module are bound.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.source.cache.CachedSerialDataSource;
import ir.ralvevel.data.util.Cacher;

import javax.inject.Provider;

@DaggerGenerated
public final class SerialModule_ProvideCachedSerialDataSourceFactory implements Factory<CachedSerialDataSource> {
  public final SerialModule module;

  public final Provider<Cacher> cacherProvider;

  public SerialModule_ProvideCachedSerialDataSourceFactory(SerialModule module,
      Provider<Cacher> cacherProvider) {
    this.module = module;
    this.cacherProvider = cacherProvider;
  }

  @Override
  public CachedSerialDataSource get() {
    return provideCachedSerialDataSource(module, cacherProvider.get());
  }

  public static SerialModule_ProvideCachedSerialDataSourceFactory create(SerialModule module,
      Provider<Cacher> cacherProvider) {
    return new SerialModule_ProvideCachedSerialDataSourceFactory(module, cacherProvider);
  }

  public static CachedSerialDataSource provideCachedSerialDataSource(SerialModule instance,
      Cacher cacher) {
    // A null result from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCachedSerialDataSource(cacher));
  }
}
