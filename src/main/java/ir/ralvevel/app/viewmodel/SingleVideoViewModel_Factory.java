/*
 * Supplies SingleVideoViewModel instances from six dependencies: video, favourite, subscription
 * and profile use cases, an event manager and a token refresher. The constructor and create only
 * store the providers, and no dependency is resolved until get runs. Each get call then asks every
 * provider for a value, in field order, and passes all six to newInstance, which calls the
 * SingleVideoViewModel constructor. The factory keeps no state beyond the six provider references,
 * so repeated get calls differ only in what the providers return.
 */
package ir.ralvevel.app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.firebase.EventManager;
import ir.ralvevel.data.util.TokenRefresher;
import ir.ralvevel.domain.usecase.FavouriteRepositoryUseCase;
import ir.ralvevel.domain.usecase.ProfileRepositoryUseCase;
import ir.ralvevel.domain.usecase.SubscriptionRepositoryUseCase;
import ir.ralvevel.domain.usecase.VideoRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class SingleVideoViewModel_Factory implements Factory<SingleVideoViewModel> {
  /**
   * Each field holds a provider instead of a resolved object, so a dependency whose binding
   * produces new objects yields a separate one for each view model.
   */
  public final Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider;

  public final Provider<FavouriteRepositoryUseCase> favouriteRepositoryUseCaseProvider;

  public final Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider;

  public final Provider<ProfileRepositoryUseCase> profileRepositoryUseCaseProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<TokenRefresher> tokenRefresherProvider;

  public SingleVideoViewModel_Factory(
      Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider,
      Provider<FavouriteRepositoryUseCase> favouriteRepositoryUseCaseProvider,
      Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider,
      Provider<ProfileRepositoryUseCase> profileRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<TokenRefresher> tokenRefresherProvider) {
    this.videoRepositoryUseCaseProvider = videoRepositoryUseCaseProvider;
    this.favouriteRepositoryUseCaseProvider = favouriteRepositoryUseCaseProvider;
    this.subscriptionRepositoryUseCaseProvider = subscriptionRepositoryUseCaseProvider;
    this.profileRepositoryUseCaseProvider = profileRepositoryUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.tokenRefresherProvider = tokenRefresherProvider;
  }

  @Override
  public SingleVideoViewModel get() {
    // Positions must follow the constructor parameter list; because all six types differ, a
    // reordering here is caught at compile time.
    return newInstance(videoRepositoryUseCaseProvider.get(), favouriteRepositoryUseCaseProvider.get(), subscriptionRepositoryUseCaseProvider.get(), profileRepositoryUseCaseProvider.get(), eventManagerProvider.get(), tokenRefresherProvider.get());
  }

  public static SingleVideoViewModel_Factory create(
      Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider,
      Provider<FavouriteRepositoryUseCase> favouriteRepositoryUseCaseProvider,
      Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider,
      Provider<ProfileRepositoryUseCase> profileRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<TokenRefresher> tokenRefresherProvider) {
    return new SingleVideoViewModel_Factory(videoRepositoryUseCaseProvider, favouriteRepositoryUseCaseProvider, subscriptionRepositoryUseCaseProvider, profileRepositoryUseCaseProvider, eventManagerProvider, tokenRefresherProvider);
  }

  /**
   * Direct construction path for callers holding resolved dependencies instead of providers; get
   * also routes through here.
   */
  public static SingleVideoViewModel newInstance(VideoRepositoryUseCase videoRepositoryUseCase,
      FavouriteRepositoryUseCase favouriteRepositoryUseCase,
      SubscriptionRepositoryUseCase subscriptionRepositoryUseCase,
      ProfileRepositoryUseCase profileRepositoryUseCase, EventManager eventManager,
      TokenRefresher tokenRefresher) {
    return new SingleVideoViewModel(videoRepositoryUseCase, favouriteRepositoryUseCase, subscriptionRepositoryUseCase, profileRepositoryUseCase, eventManager, tokenRefresher);
  }
}
