/*
 * Builds SettingViewModel instances from two stored providers, a setting use case and an event
 * manager. Each get call resolves both providers in that order and passes the results to
 * newInstance, which invokes the constructor. The constructor and create only capture the
 * providers.
 */
package ir.ralvevel.app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.firebase.EventManager;
import ir.ralvevel.domain.usecase.SettingRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  public final Provider<SettingRepositoryUseCase> settingRepositoryUseCaseProvider;

  public final Provider<EventManager> eventManagerProvider;

  public SettingViewModel_Factory(
      Provider<SettingRepositoryUseCase> settingRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider) {
    this.settingRepositoryUseCaseProvider = settingRepositoryUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public SettingViewModel get() {
    return newInstance(settingRepositoryUseCaseProvider.get(), eventManagerProvider.get());
  }

  public static SettingViewModel_Factory create(
      Provider<SettingRepositoryUseCase> settingRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider) {
    return new SettingViewModel_Factory(settingRepositoryUseCaseProvider, eventManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies construct the view model directly, bypassing
   * the providers.
   */
  public static SettingViewModel newInstance(
      SettingRepositoryUseCase settingRepositoryUseCase, EventManager eventManager) {
    return new SettingViewModel(settingRepositoryUseCase, eventManager);
  }
}
