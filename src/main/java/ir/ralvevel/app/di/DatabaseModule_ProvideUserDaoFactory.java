/*
 * Obtains a UserDAO from an AppDatabase taken from its provider, delegating to DatabaseModule's
 * shared INSTANCE, so it needs no module argument.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.db.AppDatabase;
import ir.ralvevel.data.db.dao.UserDAO;

import javax.inject.Provider;

@DaggerGenerated
public final class DatabaseModule_ProvideUserDaoFactory implements Factory<UserDAO> {
  public final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideUserDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserDAO get() {
    // The database is resolved on each call, and then the module is asked for the DAO.
    return provideUserDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideUserDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(appDatabaseProvider);
  }

  public static UserDAO provideUserDao(AppDatabase appDatabase) {
    // A null DAO from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideUserDao(appDatabase));
  }
}
