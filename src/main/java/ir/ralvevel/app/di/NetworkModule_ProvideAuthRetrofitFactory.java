/*
 * Builds the Retrofit qualified with AuthRetrofit from the OkHttpClient qualified with AuthOkHttp,
 * through NetworkModule.INSTANCE.provideAuthRetrofit. Both qualifiers appear in the metadata: the
 * first marks the output and the second the input client. The binding is singleton-scoped, so the
 * component caches the result and this factory does no caching itself.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"ir.ralvevel.app.di.AuthRetrofit", "ir.ralvevel.app.di.AuthOkHttp"})
@DaggerGenerated
public final class NetworkModule_ProvideAuthRetrofitFactory implements Factory<Retrofit> {
  // Although typed plainly as OkHttpClient, this provider must be the AuthOkHttp binding; passing
  // the CommonOkHttp one would build Retrofit on the wrong client.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideAuthRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideAuthRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideAuthRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideAuthRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideAuthRetrofit(OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module returns a null Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthRetrofit(okHttpClient));
  }
}
