/*
 * Feeds SerialRepository into Dagger. The factory holds a SerialDataSource provider, get resolves
 * it and calls newInstance, and newInstance constructs the repository with that data source.
 */
package ir.ralvevel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.source.SerialDataSource;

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
public final class SerialRepository_Factory implements Factory<SerialRepository> {
  public final Provider<SerialDataSource> serialDataSourceProvider;

  public SerialRepository_Factory(Provider<SerialDataSource> serialDataSourceProvider) {
    this.serialDataSourceProvider = serialDataSourceProvider;
  }

  @Override
  public SerialRepository get() {
    // Each call fetches the data source anew and builds a new repository, so sharing a single
    // repository depends on a scope wrapped around this factory.
    return newInstance(serialDataSourceProvider.get());
  }

  public static SerialRepository_Factory create(
      Provider<SerialDataSource> serialDataSourceProvider) {
    return new SerialRepository_Factory(serialDataSourceProvider);
  }

  public static SerialRepository newInstance(SerialDataSource serialDataSource) {
    return new SerialRepository(serialDataSource);
  }
}
