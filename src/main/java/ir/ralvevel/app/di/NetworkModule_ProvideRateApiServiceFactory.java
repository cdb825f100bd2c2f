/*
 * Supplies the RateApiService built by NetworkModule from the Retrofit instance its provider
 * returns; the static create() and provide methods let callers use it either as a factory object
 * or as a direct call.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.api.RateApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class NetworkModule_ProvideRateApiServiceFactory implements Factory<RateApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRateApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RateApiService get() {
    return provideRateApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideRateApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRateApiServiceFactory(retrofitProvider);
  }

  public static RateApiService provideRateApiService(Retrofit retrofit) {
    // A null result from NetworkModule throws a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRateApiService(retrofit));
  }
}
