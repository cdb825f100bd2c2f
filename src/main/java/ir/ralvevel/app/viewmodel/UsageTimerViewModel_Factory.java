/*
 * Builds UsageTimerViewModel from a setting use case and an event manager, both held as providers.
 * Nothing is resolved at construction or in create. Each get call obtains both values in that
 * order and forwards them to newInstance, which calls the constructor.
 */
package ir.ralvevel.app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.firebase.EventManager;
import ir.ralvevel.domain.usecase.SettingRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class UsageTimerViewModel_Factory implements Factory<UsageTimerViewModel> {
  /**
   * Same dependency types as SettingViewModel_Factory; whether both view models see one
   * SettingRepositoryUseCase instance depends on how that type is bound.
   */
  public final Provider<SettingRepositoryUseCase> settingRepositoryUseCaseProvider;

  public final Provider<EventManager> eventManagerProvider;

  public UsageTimerViewModel_Factory(
      Provider<SettingRepositoryUseCase> settingRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider) {
    this.settingRepositoryUseCaseProvider = settingRepositoryUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public UsageTimerViewModel get() {
    return newInstance(settingRepositoryUseCaseProvider.get(), eventManagerProvider.get());
  }

  public static UsageTimerViewModel_Factory create(
      Provider<SettingRepositoryUseCase> settingRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider) {
    return new UsageTimerViewModel_Factory(settingRepositoryUseCaseProvider, eventManagerProvider);
  }

  public static UsageTimerViewModel newInstance(
      SettingRepositoryUseCase settingRepositoryUseCase, EventManager eventManager) {
    return new UsageTimerViewModel(settingRepositoryUseCase, eventManager);
  }
}
