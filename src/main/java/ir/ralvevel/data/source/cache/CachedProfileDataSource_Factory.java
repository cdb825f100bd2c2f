/*
 * Builds CachedProfileDataSource objects for Dagger: the three stored providers supply the
 * preferences, the user DAO and the Cacher, and get() passes their current values to newInstance,
 * which calls the constructor.
 */
package ir.ralvevel.data.source.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.db.dao.UserDAO;
import ir.ralvevel.data.preferences.RalvevelPreferences;
import ir.ralvevel.data.util.Cacher;

import javax.inject.Provider;

@DaggerGenerated
public final class CachedProfileDataSource_Factory implements Factory<CachedProfileDataSource> {
  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  public final Provider<UserDAO> userDAOProvider;

  public final Provider<Cacher> cacherProvider;

  public CachedProfileDataSource_Factory(Provider<RalvevelPreferences> ralvevelPreferencesProvider,
      Provider<UserDAO> userDAOProvider, Provider<Cacher> cacherProvider) {
    this.ralvevelPreferencesProvider = ralvevelPreferencesProvider;
    this.userDAOProvider = userDAOProvider;
    this.cacherProvider = cacherProvider;
  }

  @Override
  public CachedProfileDataSource get() {
    // Java evaluates the arguments left to right, so the providers are read in the constructor's
    // parameter order. If any of them throws, no data source is built.
    return newInstance(ralvevelPreferencesProvider.get(), userDAOProvider.get(), cacherProvider.get());
  }

  public static CachedProfileDataSource_Factory create(
      Provider<RalvevelPreferences> ralvevelPreferencesProvider, Provider<UserDAO> userDAOProvider,
      Provider<Cacher> cacherProvider) {
    return new CachedProfileDataSource_Factory(ralvevelPreferencesProvider, userDAOProvider, cacherProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the source without going through
   * providers.
   */
  public static CachedProfileDataSource newInstance(RalvevelPreferences ralvevelPreferences,
      UserDAO userDAO, Cacher cacher) {
    return new CachedProfileDataSource(ralvevelPreferences, userDAO, cacher);
  }
}
