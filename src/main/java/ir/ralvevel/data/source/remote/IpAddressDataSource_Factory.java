/*
 * Builds IpAddressDataSource instances for Dagger from a provider of IpAddressApiService. get
 * fetches the service and passes it to newInstance, which invokes the constructor, so each get
 * yields a fresh data source. create wraps a provider, and newInstance serves callers that already
 * hold a service.
 */
package ir.ralvevel.data.source.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.ralvevel.data.api.IpAddressApiService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IpAddressDataSource_Factory implements Factory<IpAddressDataSource> {
  public final Provider<IpAddressApiService> ipAddressApiServiceProvider;

  // Only stores the provider; nothing is resolved until get is called.
  public IpAddressDataSource_Factory(Provider<IpAddressApiService> ipAddressApiServiceProvider) {
    this.ipAddressApiServiceProvider = ipAddressApiServiceProvider;
  }

  @Override
  public IpAddressDataSource get() {
    return newInstance(ipAddressApiServiceProvider.get());
  }

  public static IpAddressDataSource_Factory create(
      Provider<IpAddressApiService> ipAddressApiServiceProvider) {
    return new IpAddressDataSource_Factory(ipAddressApiServiceProvider);
  }

  public static IpAddressDataSource newInstance(IpAddressApiService ipAddressApiService) {
    return new IpAddressDataSource(ipAddressApiService);
  }
}
