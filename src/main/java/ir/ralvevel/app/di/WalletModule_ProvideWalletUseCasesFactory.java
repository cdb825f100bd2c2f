/*
 * Supplies a WalletRepositoryUseCase by passing a WalletRepository to
 * WalletModule.provideWalletUseCases. get pulls the repository from its provider on every call and
 * forwards it, with the stored module, to the static method, which invokes the module and checks
 * the result.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.repository.WalletRepository;
import ir.ralvevel.domain.usecase.WalletRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class WalletModule_ProvideWalletUseCasesFactory implements Factory<WalletRepositoryUseCase> {
  public final WalletModule module;

  public final Provider<WalletRepository> walletRepositoryProvider;

  public WalletModule_ProvideWalletUseCasesFactory(WalletModule module,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public WalletRepositoryUseCase get() {
    return provideWalletUseCases(module, walletRepositoryProvider.get());
  }

  public static WalletModule_ProvideWalletUseCasesFactory create(WalletModule module,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new WalletModule_ProvideWalletUseCasesFactory(module, walletRepositoryProvider);
  }

  public static WalletRepositoryUseCase provideWalletUseCases(WalletModule instance,
      WalletRepository walletRepository) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so get
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletUseCases(walletRepository));
  }
}
