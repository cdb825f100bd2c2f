/*
 * Creates AuthRepository objects for Dagger from an AuthDataSource provider. create builds the
 * factory, get pulls a data source and passes it to newInstance, and newInstance calls the
 * AuthRepository constructor, so each get call produces a new repository.
 */
package ir.ralvevel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.source.AuthDataSource;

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
public final class AuthRepository_Factory implements Factory<AuthRepository> {
  public final Provider<AuthDataSource> authDataSourceProvider;

  public AuthRepository_Factory(Provider<AuthDataSource> authDataSourceProvider) {
    this.authDataSourceProvider = authDataSourceProvider;
  }

  @Override
  public AuthRepository get() {
    return newInstance(authDataSourceProvider.get());
  }

  public static AuthRepository_Factory create(Provider<AuthDataSource> authDataSourceProvider) {
    return new AuthRepository_Factory(authDataSourceProvider);
  }

  // Takes the data source directly and bypasses any provider, for callers that already have one.
  public static AuthRepository newInstance(AuthDataSource authDataSource) {
    return new AuthRepository(authDataSource);
  }
}
