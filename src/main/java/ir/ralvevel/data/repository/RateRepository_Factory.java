/*
 * Creates RateRepository objects from a RateDataSource provider. get asks the provider for a data
 * source and passes it to newInstance, which runs the RateRepository constructor, so every call to
 * get produces a separate repository.
 */
package ir.ralvevel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.source.RateDataSource;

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
public final class RateRepository_Factory implements Factory<RateRepository> {
  public final Provider<RateDataSource> rateDataSourceProvider;

  public RateRepository_Factory(Provider<RateDataSource> rateDataSourceProvider) {
    this.rateDataSourceProvider = rateDataSourceProvider;
  }

  @Override
  public RateRepository get() {
    return newInstance(rateDataSourceProvider.get());
  }

  // Wraps the provider without resolving it, so the data source is first requested when get is
  // called.
  public static RateRepository_Factory create(Provider<RateDataSource> rateDataSourceProvider) {
    return new RateRepository_Factory(rateDataSourceProvider);
  }

  public static RateRepository newInstance(RateDataSource rateDataSource) {
    return new RateRepository(rateDataSource);
  }
}
