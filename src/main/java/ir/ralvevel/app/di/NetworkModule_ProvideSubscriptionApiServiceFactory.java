/*
 * Dagger factory for SubscriptionApiService: like the auth service factory, it takes its Retrofit
 * from a provider and calls NetworkModule through the static provideSubscriptionApiService, so
 * both services are built from whatever Retrofit that provider gives.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.api.SubscriptionApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class NetworkModule_ProvideSubscriptionApiServiceFactory implements Factory<SubscriptionApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSubscriptionApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionApiService get() {
    return provideSubscriptionApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSubscriptionApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSubscriptionApiServiceFactory(retrofitProvider);
  }

  public static SubscriptionApiService provideSubscriptionApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a null service is never
    // injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSubscriptionApiService(retrofit));
  }
}
