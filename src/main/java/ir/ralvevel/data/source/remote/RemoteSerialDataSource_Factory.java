/*
 * Builds RemoteSerialDataSource objects from a SerialApiService and a CachedSerialDataSource. Each
 * is held behind a provider that get() reads on every call before handing both values to
 * newInstance.
 */
package ir.ralvevel.data.source.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.api.SerialApiService;
import ir.ralvevel.data.source.cache.CachedSerialDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoteSerialDataSource_Factory implements Factory<RemoteSerialDataSource> {
  public final Provider<SerialApiService> serialApiServiceProvider;

  public final Provider<CachedSerialDataSource> cachedSerialDataSourceProvider;

  public RemoteSerialDataSource_Factory(Provider<SerialApiService> serialApiServiceProvider,
      Provider<CachedSerialDataSource> cachedSerialDataSourceProvider) {
    this.serialApiServiceProvider = serialApiServiceProvider;
    this.cachedSerialDataSourceProvider = cachedSerialDataSourceProvider;
  }

  @Override
  public RemoteSerialDataSource get() {
    // Java evaluates arguments left to right, so the API service is fetched before the cached
    // source. A failure in either provider stops construction.
    return newInstance(serialApiServiceProvider.get(), cachedSerialDataSourceProvider.get());
  }

  public static RemoteSerialDataSource_Factory create(
      Provider<SerialApiService> serialApiServiceProvider,
      Provider<CachedSerialDataSource> cachedSerialDataSourceProvider) {
    return new RemoteSerialDataSource_Factory(serialApiServiceProvider, cachedSerialDataSourceProvider);
  }

  /**
   * Direct path for callers that already hold both collaborators and so need no providers.
   */
  public static RemoteSerialDataSource newInstance(SerialApiService serialApiService,
      CachedSerialDataSource cachedSerialDataSource) {
    return new RemoteSerialDataSource(serialApiService, cachedSerialDataSource);
  }
}
