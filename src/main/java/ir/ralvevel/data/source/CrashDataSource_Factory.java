/*
 * Wraps a single crash API provider and turns each get call into a new CrashDataSource built from
 * that provider's current value.
 */
package ir.ralvevel.data.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.api.CrashApiService;

import javax.inject.Provider;

@DaggerGenerated
public final class CrashDataSource_Factory implements Factory<CrashDataSource> {
  public final Provider<CrashApiService> crashApiServiceProvider;

  public CrashDataSource_Factory(Provider<CrashApiService> crashApiServiceProvider) {
    this.crashApiServiceProvider = crashApiServiceProvider;
  }

  @Override
  public CrashDataSource get() {
    // Nothing here catches exceptions, so any exception from the provider passes out of get
    // unchanged.
    return newInstance(crashApiServiceProvider.get());
  }

  public static CrashDataSource_Factory create(
      Provider<CrashApiService> crashApiServiceProvider) {
    return new CrashDataSource_Factory(crashApiServiceProvider);
  }

  public static CrashDataSource newInstance(CrashApiService crashApiService) {
    return new CrashDataSource(crashApiService);
  }
}
