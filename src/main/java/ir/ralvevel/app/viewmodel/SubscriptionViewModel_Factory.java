/*
 * Creates SubscriptionViewModel instances from four providers: a subscription use case, a
 * BuySubscription, an event manager and a video use case. Construction and create only keep the
 * provider references. Each get call resolves all four in that order and passes them to
 * newInstance, which calls the SubscriptionViewModel constructor.
 */
package ir.ralvevel.app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.app.market.BuySubscription;
import ir.ralvevel.data.firebase.EventManager;
import ir.ralvevel.domain.usecase.SubscriptionRepositoryUseCase;
import ir.ralvevel.domain.usecase.VideoRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  public final Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider;

  /**
   * Unlike the other dependencies here, this one comes from the app's market package instead of
   * the domain use case package.
   */
  public final Provider<BuySubscription> buySubscriptionProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider;

  public SubscriptionViewModel_Factory(
      Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider,
      Provider<BuySubscription> buySubscriptionProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider) {
    this.subscriptionRepositoryUseCaseProvider = subscriptionRepositoryUseCaseProvider;
    this.buySubscriptionProvider = buySubscriptionProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.videoRepositoryUseCaseProvider = videoRepositoryUseCaseProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // Argument order follows the constructor: subscription use case, BuySubscription, event
    // manager, then video use case, so the video use case comes last here, unlike in the season
    // view model factory.
    return newInstance(subscriptionRepositoryUseCaseProvider.get(), buySubscriptionProvider.get(), eventManagerProvider.get(), videoRepositoryUseCaseProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider,
      Provider<BuySubscription> buySubscriptionProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider) {
    return new SubscriptionViewModel_Factory(subscriptionRepositoryUseCaseProvider, buySubscriptionProvider, eventManagerProvider, videoRepositoryUseCaseProvider);
  }

  /**
   * Static construction path used by get, and also open to callers that already hold the resolved
   * dependencies.
   */
  public static SubscriptionViewModel newInstance(
      SubscriptionRepositoryUseCase subscriptionRepositoryUseCase, BuySubscription buySubscription,
      EventManager eventManager, VideoRepositoryUseCase videoRepositoryUseCase) {
    return new SubscriptionViewModel(subscriptionRepositoryUseCase, buySubscription, eventManager, videoRepositoryUseCase);
  }
}
