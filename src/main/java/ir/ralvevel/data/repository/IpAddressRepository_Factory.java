/*
 * Supplies IpAddressRepository instances to Dagger. get asks the stored provider for an
 * IpAddressDataSource and hands it to newInstance, which calls the constructor. The static create
 * method wraps a provider in a factory, and newInstance lets code build a repository from an
 * existing data source without any provider.
 */
package ir.ralvevel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.ralvevel.data.source.remote.IpAddressDataSource;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IpAddressRepository_Factory implements Factory<IpAddressRepository> {
  // Nothing is read from this provider at construction; it is resolved again on every get call.
  public final Provider<IpAddressDataSource> ipAddressDataSourceProvider;

  public IpAddressRepository_Factory(
      Provider<IpAddressDataSource> ipAddressDataSourceProvider) {
    this.ipAddressDataSourceProvider = ipAddressDataSourceProvider;
  }

  @Override
  public IpAddressRepository get() {
    return newInstance(ipAddressDataSourceProvider.get());
  }

  public static IpAddressRepository_Factory create(
      Provider<IpAddressDataSource> ipAddressDataSourceProvider) {
    return new IpAddressRepository_Factory(ipAddressDataSourceProvider);
  }

  public static IpAddressRepository newInstance(IpAddressDataSource ipAddressDataSource) {
    return new IpAddressRepository(ipAddressDataSource);
  }
}
