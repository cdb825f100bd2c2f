/*
 * Obtains a FavDAO from an AppDatabase supplied by its provider, delegating to DatabaseModule's
 * shared INSTANCE. Each get() resolves the database and asks the module for the DAO again.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.db.AppDatabase;
import ir.ralvevel.data.db.dao.FavDAO;

import javax.inject.Provider;

@DaggerGenerated
public final class DatabaseModule_ProvideFavDaoFactory implements Factory<FavDAO> {
  public final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideFavDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FavDAO get() {
    return provideFavDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideFavDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideFavDaoFactory(appDatabaseProvider);
  }

  public static FavDAO provideFavDao(AppDatabase appDatabase) {
    // No module reference is needed because INSTANCE is reached statically, and a null DAO
    // triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideFavDao(appDatabase));
  }
}
