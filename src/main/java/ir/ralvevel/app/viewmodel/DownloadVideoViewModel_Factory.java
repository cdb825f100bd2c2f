/*
 * Builds DownloadVideoViewModel objects for Dagger. Three providers are stored, and each get call
 * asks every one for a value and passes them to newInstance in constructor order. create only
 * wraps the providers, so nothing is resolved until get runs, and newInstance serves code that
 * already holds the dependencies.
 */
package ir.ralvevel.app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.firebase.EventManager;
import ir.ralvevel.domain.usecase.ProfileRepositoryUseCase;
import ir.ralvevel.domain.usecase.SubscriptionRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadVideoViewModel_Factory implements Factory<DownloadVideoViewModel> {
  // Providers rather than values are kept, so each get call resolves the dependencies again
  // according to their scopes.
  public final Provider<ProfileRepositoryUseCase> profileRepositoryUseCaseProvider;

  public final Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider;

  public final Provider<EventManager> eventManagerProvider;

  public DownloadVideoViewModel_Factory(
      Provider<ProfileRepositoryUseCase> profileRepositoryUseCaseProvider,
      Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider) {
    this.profileRepositoryUseCaseProvider = profileRepositoryUseCaseProvider;
    this.subscriptionRepositoryUseCaseProvider = subscriptionRepositoryUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public DownloadVideoViewModel get() {
    // Order must match the DownloadVideoViewModel constructor: profile use case, subscription use
    // case, then event manager.
    return newInstance(profileRepositoryUseCaseProvider.get(), subscriptionRepositoryUseCaseProvider.get(), eventManagerProvider.get());
  }

  public static DownloadVideoViewModel_Factory create(
      Provider<ProfileRepositoryUseCase> profileRepositoryUseCaseProvider,
      Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider) {
    return new DownloadVideoViewModel_Factory(profileRepositoryUseCaseProvider, subscriptionRepositoryUseCaseProvider, eventManagerProvider);
  }

  public static DownloadVideoViewModel newInstance(
      ProfileRepositoryUseCase profileRepositoryUseCase,
      SubscriptionRepositoryUseCase subscriptionRepositoryUseCase, EventManager eventManager) {
    // Each call returns a new view model; nothing is cached.
    return new DownloadVideoViewModel(profileRepositoryUseCase, subscriptionRepositoryUseCase, eventManager);
  }
}
