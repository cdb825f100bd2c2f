/*
 * Supplies the SerialApiService that NetworkModule builds from a Retrofit instance, asking the
 * Retrofit provider again on every get() call.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.api.SerialApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class NetworkModule_ProvideSerialApiServiceFactory implements Factory<SerialApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSerialApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SerialApiService get() {
    return provideSerialApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSerialApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSerialApiServiceFactory(retrofitProvider);
  }

  public static SerialApiService provideSerialApiService(Retrofit retrofit) {
    // Delegates construction to NetworkModule.INSTANCE and rejects a null return with a
    // NullPointerException, so injectees never receive a null service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSerialApiService(retrofit));
  }
}
