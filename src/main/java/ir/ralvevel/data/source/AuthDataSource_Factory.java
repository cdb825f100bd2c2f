/*
 * Builds AuthDataSource objects from nine injected providers, one per constructor argument. The
 * constructor or create stores the providers. get then pulls one value from each provider and
 * hands them to newInstance, which calls the AuthDataSource constructor in the same argument
 * order. The factory keeps no built object, so every get call returns a new AuthDataSource.
 * Whether its dependencies are shared depends on what each provider returns.
 */
package ir.ralvevel.data.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.api.AuthApiService;
import ir.ralvevel.data.api.ProfileApiService;
import ir.ralvevel.data.db.dao.FavDAO;
import ir.ralvevel.data.db.dao.UserDAO;
import ir.ralvevel.data.firebase.EventManager;
import ir.ralvevel.data.preferences.RalvevelPreferences;
import ir.ralvevel.data.repository.SubscriptionRepository;
import ir.ralvevel.data.util.Cacher;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthDataSource_Factory implements Factory<AuthDataSource> {
  public final Provider<AuthApiService> authApiServiceProvider;

  public final Provider<ProfileApiService> profileApiServiceProvider;

  /**
   * Supplies the FavouriteDataSource argument. That type has its own factory in this package,
   * FavouriteDataSource_Factory, whose Factory type is also a Provider and so fits this field.
   */
  public final Provider<FavouriteDataSource> favouriteDataSourceProvider;

  public final Provider<UserDAO> userDAOProvider;

  public final Provider<FavDAO> favDAOProvider;

  public final Provider<RalvevelPreferences> ralvevelPrefProvider;

  public final Provider<Cacher> cacherProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  /**
   * Stores each provider as given, with no null checks. A null provider only shows up as a
   * NullPointerException once get reaches its call.
   */
  public AuthDataSource_Factory(Provider<AuthApiService> authApiServiceProvider,
      Provider<ProfileApiService> profileApiServiceProvider,
      Provider<FavouriteDataSource> favouriteDataSourceProvider,
      Provider<UserDAO> userDAOProvider, Provider<FavDAO> favDAOProvider,
      Provider<RalvevelPreferences> ralvevelPrefProvider, Provider<Cacher> cacherProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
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
    // Java evaluates the arguments left to right, so the auth API provider is read first and the
    // subscription repository provider last. If any provider throws, the later providers are not
    // called and no AuthDataSource is built.
    return newInstance(authApiServiceProvider.get(), profileApiServiceProvider.get(), favouriteDataSourceProvider.get(), userDAOProvider.get(), favDAOProvider.get(), ralvevelPrefProvider.get(), cacherProvider.get(), eventManagerProvider.get(), subscriptionRepositoryProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static AuthDataSource_Factory create(Provider<AuthApiService> authApiServiceProvider,
      Provider<ProfileApiService> profileApiServiceProvider,
      Provider<FavouriteDataSource> favouriteDataSourceProvider,
      Provider<UserDAO> userDAOProvider, Provider<FavDAO> favDAOProvider,
      Provider<RalvevelPreferences> ralvevelPrefProvider, Provider<Cacher> cacherProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new AuthDataSource_Factory(authApiServiceProvider, profileApiServiceProvider, favouriteDataSourceProvider, userDAOProvider, favDAOProvider, ralvevelPrefProvider, cacherProvider, eventManagerProvider, subscriptionRepositoryProvider);
  }

  /**
   * Builds an AuthDataSource directly from ready values without any provider. get delegates here,
   * so both paths pass arguments in the same order.
   */
  public static AuthDataSource newInstance(AuthApiService authApiService,
      ProfileApiService profileApiService, FavouriteDataSource favouriteDataSource,
      UserDAO userDAO, FavDAO favDAO, RalvevelPreferences ralvevelPref, Cacher cacher,
      EventManager eventManager, SubscriptionRepository subscriptionRepository) {
    return new AuthDataSource(authApiService, profileApiService, favouriteDataSource, userDAO, favDAO, ralvevelPref, cacher, eventManager, subscriptionRepository);
  }
}
