/*
 * Builds a RemoteProfileDataSource by passing four dependencies, each taken from its own Provider,
 * to ProfileModule.provideRemoteProfileDataSource. The constructor and create only store the
 * module and the providers, so nothing is resolved until get runs. get then pulls one value from
 * each provider and forwards them to the static provideRemoteProfileDataSource, which can also be
 * called directly with ready-made arguments. The module's result passes a non-null check before it
 * is returned.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.api.ProfileApiService;
import ir.ralvevel.data.db.dao.UserDAO;
import ir.ralvevel.data.preferences.RalvevelPreferences;
import ir.ralvevel.data.source.cache.CachedProfileDataSource;
import ir.ralvevel.data.source.remote.RemoteProfileDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileModule_ProvideRemoteProfileDataSourceFactory implements Factory<RemoteProfileDataSource> {
  /**
   * Module whose provideRemoteProfileDataSource does the actual construction; every get call goes
   * through this same module object.
   */
  public final ProfileModule module;

  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  public final Provider<UserDAO> userDAOProvider;

  public final Provider<CachedProfileDataSource> cachedProfileDataSourceProvider;

  public final Provider<ProfileApiService> profileApiServiceProvider;

  public ProfileModule_ProvideRemoteProfileDataSourceFactory(ProfileModule module,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider,
      Provider<UserDAO> userDAOProvider, Provider<CachedProfileDataSource> cachedProfileDataSourceProvider,
      Provider<ProfileApiService> profileApiServiceProvider) {
    this.module = module;
    this.ralvevelPreferencesProvider = ralvevelPreferencesProvider;
    this.userDAOProvider = userDAOProvider;
    this.cachedProfileDataSourceProvider = cachedProfileDataSourceProvider;
    this.profileApiServiceProvider = profileApiServiceProvider;
  }

  @Override
  public RemoteProfileDataSource get() {
    // Java evaluates arguments left to right, so the providers are asked in the order preferences,
    // DAO, cache, API; if one throws, the later ones are never called and no data source is built.
    return provideRemoteProfileDataSource(module, ralvevelPreferencesProvider.get(), userDAOProvider.get(), cachedProfileDataSourceProvider.get(), profileApiServiceProvider.get());
  }

  public static ProfileModule_ProvideRemoteProfileDataSourceFactory create(ProfileModule module,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider,
      Provider<UserDAO> userDAOProvider, Provider<CachedProfileDataSource> cachedProfileDataSourceProvider,
      Provider<ProfileApiService> profileApiServiceProvider) {
    return new ProfileModule_ProvideRemoteProfileDataSourceFactory(module, ralvevelPreferencesProvider, userDAOProvider, cachedProfileDataSourceProvider, profileApiServiceProvider);
  }

  public static RemoteProfileDataSource provideRemoteProfileDataSource(ProfileModule instance,
      RalvevelPreferences ralvevelPreferences, UserDAO userDAO,
      CachedProfileDataSource cachedProfileDataSource, ProfileApiService profileApiService) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than letting null reach the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteProfileDataSource(ralvevelPreferences, userDAO, cachedProfileDataSource, profileApiService));
  }
}
