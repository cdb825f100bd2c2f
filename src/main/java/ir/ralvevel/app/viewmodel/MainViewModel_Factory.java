/*
 * Builds MainViewModel instances for Dagger from ten providers. They cover the profile, serial,
 * video, update, base, subscription, auth and setting use cases, plus an event manager and the
 * preferences object. The constructor and create store the providers without reading them. Each
 * get call reads every provider once, in a fixed order, and passes the ten values to newInstance,
 * the only place MainViewModel's constructor is invoked. All ten dependencies are therefore
 * obtained before any MainViewModel exists.
 */
package ir.ralvevel.app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.firebase.EventManager;
import ir.ralvevel.data.preferences.RalvevelPreferences;
import ir.ralvevel.domain.usecase.AuthRepositoryUseCase;
import ir.ralvevel.domain.usecase.BaseRepositoryUseCase;
import ir.ralvevel.domain.usecase.ProfileRepositoryUseCase;
import ir.ralvevel.domain.usecase.SerialRepositoryUseCase;
import ir.ralvevel.domain.usecase.SettingRepositoryUseCase;
import ir.ralvevel.domain.usecase.SubscriptionRepositoryUseCase;
import ir.ralvevel.domain.usecase.UpdateRepositoryUseCases;
import ir.ralvevel.domain.usecase.VideoRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Fields are public and final: each is set once in the constructor and read on every get call.
   */
  public final Provider<ProfileRepositoryUseCase> profileRepositoryUseCaseProvider;

  public final Provider<SerialRepositoryUseCase> serialRepositoryUseCaseProvider;

  public final Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider;

  public final Provider<UpdateRepositoryUseCases> updateRepositoryUseCasesProvider;

  public final Provider<BaseRepositoryUseCase> baseRepositoryUseCaseProvider;

  public final Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider;

  public final Provider<EventManager> eventManagerProvider;

  /**
   * Unlike the other fields, this one supplies the preferences object directly rather than a use
   * case. It follows the same read-once-per-get rule.
   */
  public final Provider<RalvevelPreferences> preferencesProvider;

  public final Provider<AuthRepositoryUseCase> authRepositoryUseCaseProvider;

  public final Provider<SettingRepositoryUseCase> settingRepositoryUseCaseProvider;

  /**
   * This constructor, create and newInstance share the same ten-slot parameter order. Each
   * parameter type is distinct, so a reordering mistake shows up as a compile error rather than as
   * wrong wiring.
   */
  public MainViewModel_Factory(Provider<ProfileRepositoryUseCase> profileRepositoryUseCaseProvider,
      Provider<SerialRepositoryUseCase> serialRepositoryUseCaseProvider,
      Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider,
      Provider<UpdateRepositoryUseCases> updateRepositoryUseCasesProvider,
      Provider<BaseRepositoryUseCase> baseRepositoryUseCaseProvider,
      Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider, Provider<RalvevelPreferences> preferencesProvider,
      Provider<AuthRepositoryUseCase> authRepositoryUseCaseProvider,
      Provider<SettingRepositoryUseCase> settingRepositoryUseCaseProvider) {
    this.profileRepositoryUseCaseProvider = profileRepositoryUseCaseProvider;
    this.serialRepositoryUseCaseProvider = serialRepositoryUseCaseProvider;
    this.videoRepositoryUseCaseProvider = videoRepositoryUseCaseProvider;
    this.updateRepositoryUseCasesProvider = updateRepositoryUseCasesProvider;
    this.baseRepositoryUseCaseProvider = baseRepositoryUseCaseProvider;
    this.subscriptionRepositoryUseCaseProvider = subscriptionRepositoryUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.authRepositoryUseCaseProvider = authRepositoryUseCaseProvider;
    this.settingRepositoryUseCaseProvider = settingRepositoryUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are read left to right, profile first and settings last. If one throws, the
    // providers after it are not read and no MainViewModel is made. Whether each read yields a
    // fresh object or a shared one depends on that provider's binding.
    return newInstance(profileRepositoryUseCaseProvider.get(), serialRepositoryUseCaseProvider.get(), videoRepositoryUseCaseProvider.get(), updateRepositoryUseCasesProvider.get(), baseRepositoryUseCaseProvider.get(), subscriptionRepositoryUseCaseProvider.get(), eventManagerProvider.get(), preferencesProvider.get(), authRepositoryUseCaseProvider.get(), settingRepositoryUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring code. It returns a new factory around the given providers, the
   * same as calling the constructor.
   */
  public static MainViewModel_Factory create(
      Provider<ProfileRepositoryUseCase> profileRepositoryUseCaseProvider,
      Provider<SerialRepositoryUseCase> serialRepositoryUseCaseProvider,
      Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider,
      Provider<UpdateRepositoryUseCases> updateRepositoryUseCasesProvider,
      Provider<BaseRepositoryUseCase> baseRepositoryUseCaseProvider,
      Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider, Provider<RalvevelPreferences> preferencesProvider,
      Provider<AuthRepositoryUseCase> authRepositoryUseCaseProvider,
      Provider<SettingRepositoryUseCase> settingRepositoryUseCaseProvider) {
    return new MainViewModel_Factory(profileRepositoryUseCaseProvider, serialRepositoryUseCaseProvider, videoRepositoryUseCaseProvider, updateRepositoryUseCasesProvider, baseRepositoryUseCaseProvider, subscriptionRepositoryUseCaseProvider, eventManagerProvider, preferencesProvider, authRepositoryUseCaseProvider, settingRepositoryUseCaseProvider);
  }

  public static MainViewModel newInstance(ProfileRepositoryUseCase profileRepositoryUseCase,
      SerialRepositoryUseCase serialRepositoryUseCase,
      VideoRepositoryUseCase videoRepositoryUseCase,
      UpdateRepositoryUseCases updateRepositoryUseCases,
      BaseRepositoryUseCase baseRepositoryUseCase,
      SubscriptionRepositoryUseCase subscriptionRepositoryUseCase, EventManager eventManager,
      RalvevelPreferences preferences, AuthRepositoryUseCase authRepositoryUseCase,
      SettingRepositoryUseCase settingRepositoryUseCase) {
    // Callers that already hold the ten values can build the view model here without any
    // providers, passing them in the same order as get.
    return new MainViewModel(profileRepositoryUseCase, serialRepositoryUseCase, videoRepositoryUseCase, updateRepositoryUseCases, baseRepositoryUseCase, subscriptionRepositoryUseCase, eventManager, preferences, authRepositoryUseCase, settingRepositoryUseCase);
  }
}
