/*
 * Creates a CharacterApiService from a Retrofit instance supplied by its provider, through
 * NetworkModule's shared INSTANCE, without holding any module reference.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.api.CharacterApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class NetworkModule_ProvideCharacterApiServiceFactory implements Factory<CharacterApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCharacterApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CharacterApiService get() {
    // Each call resolves Retrofit afresh and asks the module for a service, and nothing is cached
    // in this factory.
    return provideCharacterApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCharacterApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCharacterApiServiceFactory(retrofitProvider);
  }

  public static CharacterApiService provideCharacterApiService(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCharacterApiService(retrofit));
  }
}
