/*
 * Builds an AuthDataSource by handing nine dependencies, each fetched from its own Provider, to
 * the AuthModule's provideAuthDataSource method. The constructor and create only store the module
 * and the providers, and nothing is resolved until get() runs. Then get() asks each provider for
 * an instance and delegates to the static provideAuthDataSource, which rejects a null result. No
 * result is kept here, so every get() call resolves all nine providers again and calls the module
 * once more.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.api.AuthApiService;
import ir.ralvevel.data.api.ProfileApiService;
import ir.ralvevel.data.db.dao.FavDAO;
import ir.ralvevel.data.db.dao.UserDAO;
import ir.ralvevel.data.firebase.EventManager;
import ir.ralvevel.data.preferences.RalvevelPreferences;
import ir.ralvevel.data.repository.SubscriptionRepository;
import ir.ralvevel.data.source.AuthDataSource;
import ir.ralvevel.data.source.FavouriteDataSource;
import ir.ralvevel.data.util.Cacher;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthModule_ProvideAuthDataSourceFactory implements Factory<AuthDataSource> {
  /**
   * The module instance whose provideAuthDataSource does the actual construction; it is passed to
   * the static helper on each get().
   */
  public final AuthModule module;

  /**
   * Providers are held instead of instances, so dependencies are resolved only when get() runs,
   * not when the factory is built.
   */
  public final Provider<AuthApiService> authApiServiceProvider;

  public final Provider<ProfileApiService> profileApiServiceProvider;

  public final Provider<FavouriteDataSource> favouriteDataSourceProvider;

  public final Provider<UserDAO> userDAOProvider;

  public final Provider<FavDAO> favDAOProvider;

  public final Provider<RalvevelPreferences> ralvevelPrefProvider;

  public final Provider<Cacher> cacherProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public AuthModule_ProvideAuthDataSourceFactory(AuthModule module,
      Provider<AuthApiService> authApiServiceProvider,
      Provider<ProfileApiService> profileApiServiceProvider,
      Provider<FavouriteDataSource> favouriteDataSourceProvider, Provider<UserDAO> userDAOProvider,
      Provider<FavDAO> favDAOProvider, Provider<RalvevelPreferences> ralvevelPrefProvider,
      Provider<Cacher> cacherProvider, Provider<EventManager> eventManagerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.module = module;
    this.authApiServiceProvider = authApiServiceProvider;
    this.profileApiServiceProvider = profileApiServiceProvider;
    this.favouriteDataSourceProvider = favouriteDataSourceProvider;
    this.userDAOProvider = userDAOProvider;
    this.favDAOProvider = favDAOProvider;
    this.ralvevelPrefProvider = ralvevelPrefProvider;
    this.cacherProvider = cacherProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public AuthDataSource get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from authApiService to subscriptionRepository. If one of them throws, the later ones are
    // never asked and the module method is not called.
    return provideAuthDataSource(module, authApiServiceProvider.get(), profileApiServiceProvider.get(), favouriteDataSourceProvider.get(), userDAOProvider.get(), favDAOProvider.get(), ralvevelPrefProvider.get(), cacherProvider.get(), eventManagerProvider.get(), subscriptionRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same ten arguments in the same order.
   */
  public static AuthModule_ProvideAuthDataSourceFactory create(AuthModule module,
      Provider<AuthApiService> authApiServiceProvider,
      Provider<ProfileApiService> profileApiServiceProvider,
      Provider<FavouriteDataSource> favouriteDataSourceProvider, Provider<UserDAO> userDAOProvider,
      Provider<FavDAO> favDAOProvider, Provider<RalvevelPreferences> ralvevelPrefProvider,
      Provider<Cacher> cacherProvider, Provider<EventManager> eventManagerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new AuthModule_ProvideAuthDataSourceFactory(module, authApiServiceProvider, profileApiServiceProvider, favouriteDataSourceProvider, userDAOProvider, favDAOProvider, ralvevelPrefProvider, cacherProvider, eventManagerProvider, subscriptionRepositoryProvider);
  }

  public static AuthDataSource provideAuthDataSource(AuthModule instance,
      AuthApiService authApiService, ProfileApiService profileApiService,
      FavouriteDataSource favouriteDataSource, UserDAO userDAO, FavDAO favDAO,
      RalvevelPreferences ralvevelPref, Cacher cacher, EventManager eventManager,
      SubscriptionRepository subscriptionRepository) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws a
    // NullPointerException when the module method returned null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthDataSource(authApiService, profileApiService, favouriteDataSource, userDAO, favDAO, ralvevelPref, cacher, eventManager, subscriptionRepository));
  }
}
