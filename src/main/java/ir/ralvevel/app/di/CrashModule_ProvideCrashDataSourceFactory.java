/*
 * Builds a CrashDataSource by passing the CrashApiService from its provider to
 * CrashModule.provideCrashDataSource. Only the module and the provider are stored at construction.
 * Each get() resolves the API service and calls the module once, keeping nothing between calls.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.api.CrashApiService;
import ir.ralvevel.data.source.CrashDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class CrashModule_ProvideCrashDataSourceFactory implements Factory<CrashDataSource> {
  public final CrashModule module;

  public final Provider<CrashApiService> crashApiServiceProvider;

  public CrashModule_ProvideCrashDataSourceFactory(CrashModule module,
      Provider<CrashApiService> crashApiServiceProvider) {
    this.module = module;
    this.crashApiServiceProvider = crashApiServiceProvider;
  }

  @Override
  public CrashDataSource get() {
    // A provider failure propagates from this call before the module is reached.
    return provideCrashDataSource(module, crashApiServiceProvider.get());
  }

  public static CrashModule_ProvideCrashDataSourceFactory create(CrashModule module,
      Provider<CrashApiService> crashApiServiceProvider) {
    return new CrashModule_ProvideCrashDataSourceFactory(module, crashApiServiceProvider);
  }

  public static CrashDataSource provideCrashDataSource(CrashModule instance,
      CrashApiService crashApiService) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashDataSource(crashApiService));
  }
}
