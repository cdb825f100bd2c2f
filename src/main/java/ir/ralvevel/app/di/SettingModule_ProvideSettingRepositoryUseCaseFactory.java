/*
 * Produces a SettingRepositoryUseCase from a SettingRepository through
 * SettingModule.provideSettingRepositoryUseCase. The constructor and create only store the module
 * and the provider, and get resolves the repository each time it is called. The static method
 * rejects a null result from the module.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.repository.SettingRepository;
import ir.ralvevel.domain.usecase.SettingRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingModule_ProvideSettingRepositoryUseCaseFactory implements Factory<SettingRepositoryUseCase> {
  public final SettingModule module;

  public final Provider<SettingRepository> settingRepositoryProvider;

  public SettingModule_ProvideSettingRepositoryUseCaseFactory(SettingModule module,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.module = module;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public SettingRepositoryUseCase get() {
    // Each call re-asks the provider, so whether the same repository comes back depends on that
    // provider's binding.
    return provideSettingRepositoryUseCase(module, settingRepositoryProvider.get());
  }

  public static SettingModule_ProvideSettingRepositoryUseCaseFactory create(SettingModule module,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new SettingModule_ProvideSettingRepositoryUseCaseFactory(module, settingRepositoryProvider);
  }

  public static SettingRepositoryUseCase provideSettingRepositoryUseCase(SettingModule instance,
      SettingRepository settingRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingRepositoryUseCase(settingRepository));
  }
}
