/*
 * Produces WalletRepository objects from a WalletDataSource provider. get pulls a data source from
 * the provider and forwards it to newInstance, which calls the WalletRepository constructor, while
 * create only stores the provider.
 */
package ir.ralvevel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.source.WalletDataSource;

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
public final class WalletRepository_Factory implements Factory<WalletRepository> {
  public final Provider<WalletDataSource> walletDataSourceProvider;

  public WalletRepository_Factory(Provider<WalletDataSource> walletDataSourceProvider) {
    this.walletDataSourceProvider = walletDataSourceProvider;
  }

  @Override
  public WalletRepository get() {
    // Nothing is cached here, so two get calls yield two distinct repositories, which may share
    // one data source if the provider returns the same object.
    return newInstance(walletDataSourceProvider.get());
  }

  public static WalletRepository_Factory create(
      Provider<WalletDataSource> walletDataSourceProvider) {
    return new WalletRepository_Factory(walletDataSourceProvider);
  }

  public static WalletRepository newInstance(WalletDataSource walletDataSource) {
    return new WalletRepository(walletDataSource);
  }
}
