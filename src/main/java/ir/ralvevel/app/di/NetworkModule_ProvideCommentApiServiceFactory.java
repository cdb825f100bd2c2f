/*
 * Creates the CommentApiService by passing the Retrofit qualified with CommonRetrofit to
 * NetworkModule.INSTANCE.provideCommentApiService. The binding is singleton-scoped, so the
 * component keeps one service, while get() calls the module method every time it runs.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.ralvevel.data.api.CommentApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("ir.ralvevel.app.di.CommonRetrofit")
@DaggerGenerated
public final class NetworkModule_ProvideCommentApiServiceFactory implements Factory<CommentApiService> {
  /**
   * This provider carries the CommonRetrofit instance, not the AuthRetrofit one, so comment
   * requests go through that Retrofit's client.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCommentApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentApiService get() {
    return provideCommentApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCommentApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCommentApiServiceFactory(retrofitProvider);
  }

  public static CommentApiService provideCommentApiService(Retrofit retrofit) {
    // A null service from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCommentApiService(retrofit));
  }
}
