/*
 * Builds IpAddressRepositoryUseCase objects for Dagger from a provider of IIpAddressRepository,
 * leaving the choice of implementation to the dependency graph. get asks the provider for the
 * repository and passes it to newInstance, which runs the constructor. create wraps a provider,
 * and newInstance lets code build the use case from an existing repository.
 */
package ir.ralvevel.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.ralvevel.domain.repository.IIpAddressRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IpAddressRepositoryUseCase_Factory implements Factory<IpAddressRepositoryUseCase> {
  public final Provider<IIpAddressRepository> iIpAddressRepositoryProvider;

  public IpAddressRepositoryUseCase_Factory(
      Provider<IIpAddressRepository> iIpAddressRepositoryProvider) {
    this.iIpAddressRepositoryProvider = iIpAddressRepositoryProvider;
  }

  @Override
  public IpAddressRepositoryUseCase get() {
    // Every call constructs a separate use case around whatever the provider returns.
    return newInstance(iIpAddressRepositoryProvider.get());
  }

  public static IpAddressRepositoryUseCase_Factory create(
      Provider<IIpAddressRepository> iIpAddressRepositoryProvider) {
    return new IpAddressRepositoryUseCase_Factory(iIpAddressRepositoryProvider);
  }

  public static IpAddressRepositoryUseCase newInstance(IIpAddressRepository iIpAddressRepository) {
    return new IpAddressRepositoryUseCase(iIpAddressRepository);
  }
}
