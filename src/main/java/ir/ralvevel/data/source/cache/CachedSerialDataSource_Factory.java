/*
 * Builds CachedSerialDataSource objects from a single Cacher provider. get() reads that provider
 * once per call and passes the result to newInstance.
 */
package ir.ralvevel.data.source.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.util.Cacher;

import javax.inject.Provider;

@DaggerGenerated
public final class CachedSerialDataSource_Factory implements Factory<CachedSerialDataSource> {
  public final Provider<Cacher> cacherProvider;

  public CachedSerialDataSource_Factory(Provider<Cacher> cacherProvider) {
    this.cacherProvider = cacherProvider;
  }

  @Override
  public CachedSerialDataSource get() {
    // Each call constructs a new data source. Whether the Cacher is shared between those sources
    // depends on what the provider returns.
    return newInstance(cacherProvider.get());
  }

  public static CachedSerialDataSource_Factory create(Provider<Cacher> cacherProvider) {
    return new CachedSerialDataSource_Factory(cacherProvider);
  }

  public static CachedSerialDataSource newInstance(Cacher cacher) {
    return new CachedSerialDataSource(cacher);
  }
}
