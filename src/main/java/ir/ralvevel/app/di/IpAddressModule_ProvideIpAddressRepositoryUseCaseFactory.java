/*
 * Supplies an IpAddressRepositoryUseCase by passing the concrete IpAddressRepository from its
 * provider to IpAddressModule.provideIpAddressRepositoryUseCase. get() resolves the repository
 * each time and routes through the static method, which null-checks the module's result. The empty
 * scope and qualifier metadata mean the binding is plain and unscoped, so this factory keeps no
 * cached instance.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.ralvevel.data.repository.IpAddressRepository;
import ir.ralvevel.domain.usecase.IpAddressRepositoryUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IpAddressModule_ProvideIpAddressRepositoryUseCaseFactory implements Factory<IpAddressRepositoryUseCase> {
  public final IpAddressModule module;

  /**
   * The provider is for the concrete IpAddressRepository, not IIpAddressRepository, so the
   * interface binding in BindingIpAddressModule is not what feeds this use case.
   */
  public final Provider<IpAddressRepository> ipAddressRepositoryProvider;

  public IpAddressModule_ProvideIpAddressRepositoryUseCaseFactory(IpAddressModule module,
      Provider<IpAddressRepository> ipAddressRepositoryProvider) {
    this.module = module;
    this.ipAddressRepositoryProvider = ipAddressRepositoryProvider;
  }

  @Override
  public IpAddressRepositoryUseCase get() {
    return provideIpAddressRepositoryUseCase(module, ipAddressRepositoryProvider.get());
  }

  /**
   * The creator only stores the module and provider; nothing is resolved until get().
   */
  public static IpAddressModule_ProvideIpAddressRepositoryUseCaseFactory create(
      IpAddressModule module, Provider<IpAddressRepository> ipAddressRepositoryProvider) {
    return new IpAddressModule_ProvideIpAddressRepositoryUseCaseFactory(module, ipAddressRepositoryProvider);
  }

  public static IpAddressRepositoryUseCase provideIpAddressRepositoryUseCase(IpAddressModule instance,
      IpAddressRepository ipAddressRepository) {
    // The module method must not return null, or checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIpAddressRepositoryUseCase(ipAddressRepository));
  }
}
