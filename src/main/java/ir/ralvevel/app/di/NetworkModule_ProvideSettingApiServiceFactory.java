/*
 * Supplies the SettingApiService created by NetworkModule from the Retrofit instance its provider
 * yields; get() and the static provide method reach the same result.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.api.SettingApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class NetworkModule_ProvideSettingApiServiceFactory implements Factory<SettingApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSettingApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingApiService get() {
    return provideSettingApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSettingApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSettingApiServiceFactory(retrofitProvider);
  }

  public static SettingApiService provideSettingApiService(Retrofit retrofit) {
    // The result is checked for null, so a module that returns null fails here with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSettingApiService(retrofit));
  }
}
