/*
 * Supplies FavouriteRepository objects. create and the constructor store a FavouriteDataSource
 * provider, and get resolves it and forwards the data source to newInstance, which builds the
 * repository.
 */
package ir.ralvevel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.source.FavouriteDataSource;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class FavouriteRepository_Factory implements Factory<FavouriteRepository> {
  public final Provider<FavouriteDataSource> favouriteDataSourceProvider;

  public FavouriteRepository_Factory(
      Provider<FavouriteDataSource> favouriteDataSourceProvider) {
    this.favouriteDataSourceProvider = favouriteDataSourceProvider;
  }

  @Override
  public FavouriteRepository get() {
    // A new repository is constructed on every call, so any state a FavouriteRepository keeps
    // belongs to that one instance unless a scope caches this factory's result.
    return newInstance(favouriteDataSourceProvider.get());
  }

  public static FavouriteRepository_Factory create(
      Provider<FavouriteDataSource> favouriteDataSourceProvider) {
    return new FavouriteRepository_Factory(favouriteDataSourceProvider);
  }

  public static FavouriteRepository newInstance(FavouriteDataSource favouriteDataSource) {
    return new FavouriteRepository(favouriteDataSource);
  }
}
