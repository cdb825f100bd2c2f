/*
 * Produces the OkHttpClient qualified with AuthOkHttp by handing a HeaderInterceptor to
 * NetworkModule.provideAuthOkHttpClient. NetworkModule is reached through its static INSTANCE, so
 * no module object is passed in. Singleton scope is recorded, so the component is expected to wrap
 * this factory and reuse one client, while the factory itself calls the module method on each
 * get().
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.ralvevel.data.api.middleware.HeaderInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("ir.ralvevel.app.di.AuthOkHttp")
@DaggerGenerated
public final class NetworkModule_ProvideAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The interceptor is resolved only when get() runs, so it is created no earlier than the client
   * that uses it.
   */
  public final Provider<HeaderInterceptor> headerInterceptorProvider;

  public NetworkModule_ProvideAuthOkHttpClientFactory(
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideAuthOkHttpClient(headerInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAuthOkHttpClientFactory create(
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    return new NetworkModule_ProvideAuthOkHttpClientFactory(headerInterceptorProvider);
  }

  public static OkHttpClient provideAuthOkHttpClient(HeaderInterceptor headerInterceptor) {
    // A null client from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthOkHttpClient(headerInterceptor));
  }
}
