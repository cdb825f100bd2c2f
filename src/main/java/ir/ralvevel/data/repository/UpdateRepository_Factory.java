/*
 * Supplies UpdateRepository objects to Dagger by resolving an UpdateDataSource provider in get and
 * passing the result to newInstance, which constructs the repository; create merely wraps the
 * provider.
 */
package ir.ralvevel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.source.UpdateDataSource;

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
public final class UpdateRepository_Factory implements Factory<UpdateRepository> {
  public final Provider<UpdateDataSource> updateDataSourceProvider;

  public UpdateRepository_Factory(Provider<UpdateDataSource> updateDataSourceProvider) {
    this.updateDataSourceProvider = updateDataSourceProvider;
  }

  @Override
  public UpdateRepository get() {
    // Every call requests a data source and constructs a new UpdateRepository, because this
    // factory caches neither the data source nor the repository.
    return newInstance(updateDataSourceProvider.get());
  }

  public static UpdateRepository_Factory create(
      Provider<UpdateDataSource> updateDataSourceProvider) {
    return new UpdateRepository_Factory(updateDataSourceProvider);
  }

  public static UpdateRepository newInstance(UpdateDataSource updateDataSource) {
    return new UpdateRepository(updateDataSource);
  }
}
