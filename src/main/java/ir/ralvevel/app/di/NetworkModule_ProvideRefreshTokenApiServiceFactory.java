/*
 * Supplies the RefreshTokenApiService from NetworkModule without any Retrofit input, unlike the
 * other API services here; the token-refresher factory depends on it.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.api.RefreshTokenApiService;

@DaggerGenerated
public final class NetworkModule_ProvideRefreshTokenApiServiceFactory implements Factory<RefreshTokenApiService> {
  @Override
  public RefreshTokenApiService get() {
    return provideRefreshTokenApiService();
  }

  public static NetworkModule_ProvideRefreshTokenApiServiceFactory create() {
    // create() always returns the same stateless factory; the nested holder delays building it
    // until first use, and JVM class initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static RefreshTokenApiService provideRefreshTokenApiService() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRefreshTokenApiService());
  }

  public static final class InstanceHolder {
    public static final NetworkModule_ProvideRefreshTokenApiServiceFactory INSTANCE = new NetworkModule_ProvideRefreshTokenApiServiceFactory();
  }
}
