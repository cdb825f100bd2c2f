/*
 * Builds HomeViewModel objects for Dagger from six dependencies: the video, base, subscription and
 * character use cases, the EventManager and RalvevelPreferences. The factory holds one provider
 * for each. Each get() call resolves all six and hands them to the static newInstance, which calls
 * the HomeViewModel constructor. create() is the static way to build the factory from the
 * providers and does no resolution of its own, so dependency lookups happen only when get() runs.
 */
package ir.ralvevel.app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.ralvevel.data.firebase.EventManager;
import ir.ralvevel.data.preferences.RalvevelPreferences;
import ir.ralvevel.domain.usecase.BaseRepositoryUseCase;
import ir.ralvevel.domain.usecase.CharacterRepositoryUseCase;
import ir.ralvevel.domain.usecase.SubscriptionRepositoryUseCase;
import ir.ralvevel.domain.usecase.VideoRepositoryUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Each provider field is final and set once in the constructor; the factory never replaces a
   * provider afterwards.
   */
  public final Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider;

  public final Provider<BaseRepositoryUseCase> baseRepositoryUseCaseProvider;

  public final Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider;

  public final Provider<CharacterRepositoryUseCase> characterRepositoryUseCaseProvider;

  public final Provider<EventManager> eventManagerProvider;

  /**
   * Named preferencesProvider, while the constructor parameter it feeds is called preferences.
   */
  public final Provider<RalvevelPreferences> preferencesProvider;

  public HomeViewModel_Factory(Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider,
      Provider<BaseRepositoryUseCase> baseRepositoryUseCaseProvider,
      Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider,
      Provider<CharacterRepositoryUseCase> characterRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider, Provider<RalvevelPreferences> preferencesProvider) {
    this.videoRepositoryUseCaseProvider = videoRepositoryUseCaseProvider;
    this.baseRepositoryUseCaseProvider = baseRepositoryUseCaseProvider;
    this.subscriptionRepositoryUseCaseProvider = subscriptionRepositoryUseCaseProvider;
    this.characterRepositoryUseCaseProvider = characterRepositoryUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Resolves the six providers left to right in the same order as the constructor parameters. If
   * any provider's get() throws, the later providers are not called and no HomeViewModel is
   * created. Whether repeated calls share dependency instances depends on each provider's own
   * scoping, not on this factory.
   */
  @Override
  public HomeViewModel get() {
    return newInstance(videoRepositoryUseCaseProvider.get(), baseRepositoryUseCaseProvider.get(), subscriptionRepositoryUseCaseProvider.get(), characterRepositoryUseCaseProvider.get(), eventManagerProvider.get(), preferencesProvider.get());
  }

  /**
   * Same parameter order as the constructor; create() adds nothing beyond wrapping the six
   * providers in a new factory.
   */
  public static HomeViewModel_Factory create(
      Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider,
      Provider<BaseRepositoryUseCase> baseRepositoryUseCaseProvider,
      Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider,
      Provider<CharacterRepositoryUseCase> characterRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider, Provider<RalvevelPreferences> preferencesProvider) {
    return new HomeViewModel_Factory(videoRepositoryUseCaseProvider, baseRepositoryUseCaseProvider, subscriptionRepositoryUseCaseProvider, characterRepositoryUseCaseProvider, eventManagerProvider, preferencesProvider);
  }

  /**
   * Takes already resolved dependencies, so it can build a HomeViewModel without any providers;
   * the argument order must match the HomeViewModel constructor: video, base, subscription,
   * character, event manager, preferences.
   */
  public static HomeViewModel newInstance(VideoRepositoryUseCase videoRepositoryUseCase,
      BaseRepositoryUseCase baseRepositoryUseCase,
      SubscriptionRepositoryUseCase subscriptionRepositoryUseCase,
      CharacterRepositoryUseCase characterRepositoryUseCase, EventManager eventManager,
      RalvevelPreferences preferences) {
    return new HomeViewModel(videoRepositoryUseCase, baseRepositoryUseCase, subscriptionRepositoryUseCase, characterRepositoryUseCase, eventManager, preferences);
  }
}
