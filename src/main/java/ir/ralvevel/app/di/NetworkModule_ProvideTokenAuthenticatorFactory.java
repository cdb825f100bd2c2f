/*
 * Supplies the TokenAuthenticator that NetworkModule builds around a TokenRefresher; the
 * OkHttpClient factory takes this authenticator as its second input.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.api.middleware.TokenAuthenticator;
import ir.ralvevel.data.util.TokenRefresher;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkModule_ProvideTokenAuthenticatorFactory implements Factory<TokenAuthenticator> {
  public final Provider<TokenRefresher> refresherProvider;

  public NetworkModule_ProvideTokenAuthenticatorFactory(
      Provider<TokenRefresher> refresherProvider) {
    this.refresherProvider = refresherProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // The refresher comes from its provider on each call; that refresher in turn needs the
    // refresh-token API service and RalvevelPreferences.
    return provideTokenAuthenticator(refresherProvider.get());
  }

  public static NetworkModule_ProvideTokenAuthenticatorFactory create(
      Provider<TokenRefresher> refresherProvider) {
    return new NetworkModule_ProvideTokenAuthenticatorFactory(refresherProvider);
  }

  public static TokenAuthenticator provideTokenAuthenticator(TokenRefresher refresher) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTokenAuthenticator(refresher));
  }
}
