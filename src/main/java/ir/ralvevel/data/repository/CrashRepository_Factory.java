/*
 * Builds CrashRepository objects for Dagger by resolving a CrashDataSource provider in get and
 * handing the data source to newInstance, which calls the CrashRepository constructor; create just
 * wraps the provider.
 */
package ir.ralvevel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.source.CrashDataSource;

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
public final class CrashRepository_Factory implements Factory<CrashRepository> {
  public final Provider<CrashDataSource> crashDataSourceProvider;

  public CrashRepository_Factory(Provider<CrashDataSource> crashDataSourceProvider) {
    this.crashDataSourceProvider = crashDataSourceProvider;
  }

  @Override
  public CrashRepository get() {
    return newInstance(crashDataSourceProvider.get());
  }

  public static CrashRepository_Factory create(Provider<CrashDataSource> crashDataSourceProvider) {
    return new CrashRepository_Factory(crashDataSourceProvider);
  }

  // Works without Dagger: pass any CrashDataSource, including one built by hand, and receive a new
  // repository bound to it.
  public static CrashRepository newInstance(CrashDataSource crashDataSource) {
    return new CrashRepository(crashDataSource);
  }
}
