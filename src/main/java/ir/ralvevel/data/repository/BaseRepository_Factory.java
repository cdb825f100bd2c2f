/*
 * Produces BaseRepository objects from a BaseDataSource provider. get fetches a data source and
 * passes it to newInstance, which constructs a new BaseRepository each time, while create only
 * wraps the provider without resolving it.
 */
package ir.ralvevel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.source.BaseDataSource;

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
public final class BaseRepository_Factory implements Factory<BaseRepository> {
  public final Provider<BaseDataSource> baseDataSourceProvider;

  public BaseRepository_Factory(Provider<BaseDataSource> baseDataSourceProvider) {
    this.baseDataSourceProvider = baseDataSourceProvider;
  }

  @Override
  public BaseRepository get() {
    // The data source is resolved on each call, so this repository shares its data source with
    // others only if the provider returns the same object.
    return newInstance(baseDataSourceProvider.get());
  }

  public static BaseRepository_Factory create(Provider<BaseDataSource> baseDataSourceProvider) {
    return new BaseRepository_Factory(baseDataSourceProvider);
  }

  public static BaseRepository newInstance(BaseDataSource baseDataSource) {
    return new BaseRepository(baseDataSource);
  }
}
