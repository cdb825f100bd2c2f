/*
 * Builds the RemoteSerialDataSource from a SerialApiService and a CachedSerialDataSource using
 * SerialModule.provideSerialRemoteDataSource. get resolves both providers on every call, API
 * service first, and forwards them to the static method. That method checks the module's result
 * for null before returning it.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.api.SerialApiService;
import ir.ralvevel.data.source.cache.CachedSerialDataSource;
import ir.ralvevel.data.source.remote.RemoteSerialDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class SerialModule_ProvideSerialRemoteDataSourceFactory implements Factory<RemoteSerialDataSource> {
  public final SerialModule module;

  public final Provider<SerialApiService> serialApiServiceProvider;

  /**
   * The cached source is a dependency of the remote source as well as of the combined
   * SerialDataSource, so both are built from whatever this type is bound to.
   */
  public final Provider<CachedSerialDataSource> cachedSerialDataSourceProvider;

  public SerialModule_ProvideSerialRemoteDataSourceFactory(SerialModule module,
      Provider<SerialApiService> serialApiServiceProvider,
      Provider<CachedSerialDataSource> cachedSerialDataSourceProvider) {
    this.module = module;
    this.serialApiServiceProvider = serialApiServiceProvider;
    this.cachedSerialDataSourceProvider = cachedSerialDataSourceProvider;
  }

  @Override
  public RemoteSerialDataSource get() {
    // If the API service provider throws, the cached source provider is never consulted and no
    // remote source is built.
    return provideSerialRemoteDataSource(module, serialApiServiceProvider.get(), cachedSerialDataSourceProvider.get());
  }

  public static SerialModule_ProvideSerialRemoteDataSourceFactory create(SerialModule module,
      Provider<SerialApiService> serialApiServiceProvider,
      Provider<CachedSerialDataSource> cachedSerialDataSourceProvider) {
    return new SerialModule_ProvideSerialRemoteDataSourceFactory(module, serialApiServiceProvider, cachedSerialDataSourceProvider);
  }

  public static RemoteSerialDataSource provideSerialRemoteDataSource(SerialModule instance,
      SerialApiService serialApiService, CachedSerialDataSource cachedSerialDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideSerialRemoteDataSource(serialApiService, cachedSerialDataSource));
  }
}
