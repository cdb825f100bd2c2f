/*
 * Supplies the UpdateApiService that NetworkModule creates from a Retrofit instance; the factory
 * only holds the Retrofit provider and builds nothing itself.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.api.UpdateApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class NetworkModule_ProvideUpdateApiServiceFactory implements Factory<UpdateApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUpdateApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UpdateApiService get() {
    // Retrofit is requested from the provider on each call, so this factory keeps no service of
    // its own between calls.
    return provideUpdateApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideUpdateApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUpdateApiServiceFactory(retrofitProvider);
  }

  public static UpdateApiService provideUpdateApiService(Retrofit retrofit) {
    // A null service is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUpdateApiService(retrofit));
  }
}
