/*
 * Builds SeasonViewModel instances for the dependency graph. The four providers are captured once,
 * either through the constructor or through create. Each call to get pulls a value from every
 * provider and hands them to newInstance, which calls the SeasonViewModel constructor. Whether
 * those values are shared or new depends on how each type is bound elsewhere, because this factory
 * keeps no state beyond the provider references.
 */
package ir.ralvevel.app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.firebase.EventManager;
import ir.ralvevel.domain.usecase.SerialRepositoryUseCase;
import ir.ralvevel.domain.usecase.SubscriptionRepositoryUseCase;
import ir.ralvevel.domain.usecase.VideoRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class SeasonViewModel_Factory implements Factory<SeasonViewModel> {
  /**
   * Providers are stored instead of their values so resolution waits until get runs, letting each
   * view model receive whatever the graph supplies at that moment.
   */
  public final Provider<SerialRepositoryUseCase> serialRepositoryUseCaseProvider;

  public final Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider;

  public final Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider;

  public final Provider<EventManager> eventManagerProvider;

  public SeasonViewModel_Factory(
      Provider<SerialRepositoryUseCase> serialRepositoryUseCaseProvider,
      Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider,
      Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider) {
    this.serialRepositoryUseCaseProvider = serialRepositoryUseCaseProvider;
    this.videoRepositoryUseCaseProvider = videoRepositoryUseCaseProvider;
    this.subscriptionRepositoryUseCaseProvider = subscriptionRepositoryUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public SeasonViewModel get() {
    // Argument order here must match the SeasonViewModel constructor: serial use case, video use
    // case, subscription use case, then event manager.
    return newInstance(serialRepositoryUseCaseProvider.get(), videoRepositoryUseCaseProvider.get(), subscriptionRepositoryUseCaseProvider.get(), eventManagerProvider.get());
  }

  public static SeasonViewModel_Factory create(
      Provider<SerialRepositoryUseCase> serialRepositoryUseCaseProvider,
      Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider,
      Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider) {
    return new SeasonViewModel_Factory(serialRepositoryUseCaseProvider, videoRepositoryUseCaseProvider, subscriptionRepositoryUseCaseProvider, eventManagerProvider);
  }

  /**
   * Static entry point so callers already holding the four dependencies can build the view model
   * without wrapping them in providers; get delegates here as well.
   */
  public static SeasonViewModel newInstance(SerialRepositoryUseCase serialRepositoryUseCase,
      VideoRepositoryUseCase videoRepositoryUseCase,
      SubscriptionRepositoryUseCase subscriptionRepositoryUseCase, EventManager eventManager) {
    return new SeasonViewModel(serialRepositoryUseCase, videoRepositoryUseCase, subscriptionRepositoryUseCase, eventManager);
  }
}
