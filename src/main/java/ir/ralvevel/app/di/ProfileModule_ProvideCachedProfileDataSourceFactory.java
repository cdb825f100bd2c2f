/*
 * Supplies the CachedProfileDataSource that a ProfileModule instance builds from
 * RalvevelPreferences, a UserDAO and a Cacher. Unlike the NetworkModule and PreferencesModule
 * factories, it holds the module object itself, passed at construction, and calls that object's
 * instance method rather than a shared INSTANCE. Each get() fetches all three inputs from their
 * providers again.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.db.dao.UserDAO;
import ir.ralvevel.data.preferences.RalvevelPreferences;
import ir.ralvevel.data.source.cache.CachedProfileDataSource;
import ir.ralvevel.data.util.Cacher;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileModule_ProvideCachedProfileDataSourceFactory implements Factory<CachedProfileDataSource> {
  /**
   * Module object whose provideCachedProfileDataSource method does the building; it is stored as
   * given and used on every get() call.
   */
  public final ProfileModule module;

  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  public final Provider<UserDAO> userDAOProvider;

  public final Provider<Cacher> cacherProvider;

  public ProfileModule_ProvideCachedProfileDataSourceFactory(ProfileModule module,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider, Provider<UserDAO> userDAOProvider,
      Provider<Cacher> cacherProvider) {
    this.module = module;
    this.ralvevelPreferencesProvider = ralvevelPreferencesProvider;
    this.userDAOProvider = userDAOProvider;
    this.cacherProvider = cacherProvider;
  }

  @Override
  public CachedProfileDataSource get() {
    // Providers are called in order: preferences, then DAO, then cacher, following Java's
    // left-to-right argument evaluation.
    return provideCachedProfileDataSource(module, ralvevelPreferencesProvider.get(), userDAOProvider.get(), cacherProvider.get());
  }

  public static ProfileModule_ProvideCachedProfileDataSourceFactory create(
      ProfileModule module, Provider<RalvevelPreferences> ralvevelPreferencesProvider,
      Provider<UserDAO> userDAOProvider, Provider<Cacher> cacherProvider) {
    return new ProfileModule_ProvideCachedProfileDataSourceFactory(module, ralvevelPreferencesProvider, userDAOProvider, cacherProvider);
  }

  public static CachedProfileDataSource provideCachedProfileDataSource(ProfileModule instance,
      RalvevelPreferences ralvevelPreferences, UserDAO userDAO, Cacher cacher) {
    return Preconditions.checkNotNullFromProvides(instance.provideCachedProfileDataSource(ralvevelPreferences, userDAO, cacher));
  }
}
