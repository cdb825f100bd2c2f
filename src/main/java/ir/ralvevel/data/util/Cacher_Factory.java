/*
 * Builds Cacher objects from a cache directory path that arrives through a String provider.
 */
package ir.ralvevel.data.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class Cacher_Factory implements Factory<Cacher> {
  /**
   * Whatever String this provider returns is passed to the Cacher constructor as is, with no check
   * here for null or empty.
   */
  public final Provider<String> cacheDirectoryPathProvider;

  public Cacher_Factory(Provider<String> cacheDirectoryPathProvider) {
    this.cacheDirectoryPathProvider = cacheDirectoryPathProvider;
  }

  @Override
  public Cacher get() {
    return newInstance(cacheDirectoryPathProvider.get());
  }

  public static Cacher_Factory create(Provider<String> cacheDirectoryPathProvider) {
    return new Cacher_Factory(cacheDirectoryPathProvider);
  }

  public static Cacher newInstance(String cacheDirectoryPath) {
    return new Cacher(cacheDirectoryPath);
  }
}
