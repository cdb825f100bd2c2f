/*
 * Supplies the IpAddressApiService from NetworkModule.INSTANCE, which takes no dependencies.
 * Because the factory holds no state, one shared instance is kept in a nested holder class and
 * handed out by create().
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.ralvevel.data.api.IpAddressApiService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideIpAddressApiServiceFactory implements Factory<IpAddressApiService> {
  @Override
  public IpAddressApiService get() {
    return provideIpAddressApiService();
  }

  public static NetworkModule_ProvideIpAddressApiServiceFactory create() {
    // Returns the same factory each time instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static IpAddressApiService provideIpAddressApiService() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideIpAddressApiService());
  }

  /**
   * The nested holder delays building the factory until create() first touches it, and JVM class
   * initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final NetworkModule_ProvideIpAddressApiServiceFactory INSTANCE = new NetworkModule_ProvideIpAddressApiServiceFactory();
  }
}
