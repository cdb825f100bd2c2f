/*
 * Hands out the ProfileApiService that NetworkModule creates from a Retrofit instance, which is
 * taken from the provider on each get() call.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.api.ProfileApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class NetworkModule_ProvideProfileApiServiceFactory implements Factory<ProfileApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideProfileApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApiService get() {
    return provideProfileApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideProfileApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideProfileApiServiceFactory(retrofitProvider);
  }

  public static ProfileApiService provideProfileApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if NetworkModule returns null, so a
    // missing service fails at injection time rather than at its first request.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideProfileApiService(retrofit));
  }
}
