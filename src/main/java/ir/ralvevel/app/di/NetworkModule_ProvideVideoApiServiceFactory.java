/*
 * Supplies the VideoApiService produced by NetworkModule from the Retrofit instance returned by
 * its provider, either through get() or through the static provide method.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.api.VideoApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class NetworkModule_ProvideVideoApiServiceFactory implements Factory<VideoApiService> {
  /**
   * Asked for Retrofit once per get() call.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideVideoApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoApiService get() {
    return provideVideoApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideVideoApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideVideoApiServiceFactory(retrofitProvider);
  }

  public static VideoApiService provideVideoApiService(Retrofit retrofit) {
    // checkNotNullFromProvides passes a non-null service through unchanged and throws a
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideVideoApiService(retrofit));
  }
}
