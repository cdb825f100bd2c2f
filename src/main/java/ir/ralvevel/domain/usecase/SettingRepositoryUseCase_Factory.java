/*
 * Builds SettingRepositoryUseCase objects. Each get() reads the ISettingRepository provider once
 * and hands the repository to newInstance, which calls the constructor.
 */
package ir.ralvevel.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.domain.repository.ISettingRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingRepositoryUseCase_Factory implements Factory<SettingRepositoryUseCase> {
  /**
   * Not read until get(), so the repository behind it is resolved once per requested use case.
   */
  public final Provider<ISettingRepository> iSettingRepositoryProvider;

  public SettingRepositoryUseCase_Factory(
      Provider<ISettingRepository> iSettingRepositoryProvider) {
    this.iSettingRepositoryProvider = iSettingRepositoryProvider;
  }

  @Override
  public SettingRepositoryUseCase get() {
    return newInstance(iSettingRepositoryProvider.get());
  }

  public static SettingRepositoryUseCase_Factory create(
      Provider<ISettingRepository> iSettingRepositoryProvider) {
    return new SettingRepositoryUseCase_Factory(iSettingRepositoryProvider);
  }

  /**
   * Shortcut for callers that already hold the repository.
   */
  public static SettingRepositoryUseCase newInstance(ISettingRepository iSettingRepository) {
    return new SettingRepositoryUseCase(iSettingRepository);
  }
}
