/*
 * Assembles ProfileRepository objects from two sources, a remote profile data source and a cached
 * one, each held as its own provider. get resolves both and passes them to newInstance, which
 * constructs the repository, so each get call yields a new ProfileRepository.
 */
package ir.ralvevel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.source.cache.CachedProfileDataSource;
import ir.ralvevel.data.source.remote.RemoteProfileDataSource;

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
public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  // Provider for the remote source, which is resolved before the cached one on each get call.
  public final Provider<RemoteProfileDataSource> remoteProfileDataSourceProvider;

  public final Provider<CachedProfileDataSource> cachedProfileDataSourceProvider;

  public ProfileRepository_Factory(
      Provider<RemoteProfileDataSource> remoteProfileDataSourceProvider,
      Provider<CachedProfileDataSource> cachedProfileDataSourceProvider) {
    this.remoteProfileDataSourceProvider = remoteProfileDataSourceProvider;
    this.cachedProfileDataSourceProvider = cachedProfileDataSourceProvider;
  }

  @Override
  public ProfileRepository get() {
    // Java evaluates arguments left to right, so the remote source is always requested before the
    // cached one.
    return newInstance(remoteProfileDataSourceProvider.get(), cachedProfileDataSourceProvider.get());
  }

  public static ProfileRepository_Factory create(
      Provider<RemoteProfileDataSource> remoteProfileDataSourceProvider,
      Provider<CachedProfileDataSource> cachedProfileDataSourceProvider) {
    return new ProfileRepository_Factory(remoteProfileDataSourceProvider, cachedProfileDataSourceProvider);
  }

  // The argument order matches the ProfileRepository constructor: the remote source first, the
  // cached source second.
  public static ProfileRepository newInstance(RemoteProfileDataSource remoteProfileDataSource,
      CachedProfileDataSource cachedProfileDataSource) {
    return new ProfileRepository(remoteProfileDataSource, cachedProfileDataSource);
  }
}
