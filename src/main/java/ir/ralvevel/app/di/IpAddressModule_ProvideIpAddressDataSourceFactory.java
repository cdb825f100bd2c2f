/*
 * Creates an IpAddressDataSource by passing an IpAddressApiService to
 * IpAddressModule.provideIpAddressDataSource and rejecting a null result. get() resolves the
 * service on every call and delegates to the static helper, which the component can also call
 * directly. The binding is unscoped, so caching, if any, is left to the component or the service's
 * own scope.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.ralvevel.data.api.IpAddressApiService;
import ir.ralvevel.data.source.remote.IpAddressDataSource;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class IpAddressModule_ProvideIpAddressDataSourceFactory implements Factory<IpAddressDataSource> {
  public final IpAddressModule module;

  public final Provider<IpAddressApiService> ipAddressApiServiceProvider;

  public IpAddressModule_ProvideIpAddressDataSourceFactory(IpAddressModule module,
      Provider<IpAddressApiService> ipAddressApiServiceProvider) {
    this.module = module;
    this.ipAddressApiServiceProvider = ipAddressApiServiceProvider;
  }

  @Override
  public IpAddressDataSource get() {
    // The API service is resolved afresh on each call; a singleton-scoped service comes back as
    // the same shared instance.
    return provideIpAddressDataSource(module, ipAddressApiServiceProvider.get());
  }

  public static IpAddressModule_ProvideIpAddressDataSourceFactory create(IpAddressModule module,
      Provider<IpAddressApiService> ipAddressApiServiceProvider) {
    return new IpAddressModule_ProvideIpAddressDataSourceFactory(module, ipAddressApiServiceProvider);
  }

  public static IpAddressDataSource provideIpAddressDataSource(IpAddressModule instance,
      IpAddressApiService ipAddressApiService) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIpAddressDataSource(ipAddressApiService));
  }
}
