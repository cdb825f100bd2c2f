/*
 * Builds a PlayVideoViewModel from six dependencies, each held as a Provider. Dagger calls
 * create() with the providers once, then calls get() each time a PlayVideoViewModel is needed.
 * get() asks every provider for a value and passes the six results to newInstance, which calls the
 * constructor directly. No instance is cached, so two get() calls give two separate ViewModels.
 */
package ir.ralvevel.app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.ralvevel.data.firebase.EventManager;
import ir.ralvevel.data.util.TokenRefresher;
import ir.ralvevel.domain.usecase.IpAddressRepositoryUseCase;
import ir.ralvevel.domain.usecase.ProfileRepositoryUseCase;
import ir.ralvevel.domain.usecase.SubscriptionRepositoryUseCase;
import ir.ralvevel.domain.usecase.VideoRepositoryUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayVideoViewModel_Factory implements Factory<PlayVideoViewModel> {
  /**
   * Providers are kept rather than values, so each get() resolves its dependencies at that moment,
   * following whatever scope Dagger gave each binding.
   */
  public final Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider;

  public final Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider;

  public final Provider<ProfileRepositoryUseCase> profileRepositoryUseCaseProvider;

  public final Provider<IpAddressRepositoryUseCase> ipAddressRepositoryUseCaseProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<TokenRefresher> tokenRefresherProvider;

  /**
   * Only stores the six providers; nothing is resolved until get().
   */
  public PlayVideoViewModel_Factory(
      Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider,
      Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider,
      Provider<ProfileRepositoryUseCase> profileRepositoryUseCaseProvider,
      Provider<IpAddressRepositoryUseCase> ipAddressRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider, Provider<TokenRefresher> tokenRefresherProvider) {
    this.videoRepositoryUseCaseProvider = videoRepositoryUseCaseProvider;
    this.subscriptionRepositoryUseCaseProvider = subscriptionRepositoryUseCaseProvider;
    this.profileRepositoryUseCaseProvider = profileRepositoryUseCaseProvider;
    this.ipAddressRepositoryUseCaseProvider = ipAddressRepositoryUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.tokenRefresherProvider = tokenRefresherProvider;
  }

  @Override
  public PlayVideoViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in
    // constructor-parameter order; if any get() throws, no ViewModel is built and the exception
    // reaches the caller.
    return newInstance(videoRepositoryUseCaseProvider.get(), subscriptionRepositoryUseCaseProvider.get(), profileRepositoryUseCaseProvider.get(), ipAddressRepositoryUseCaseProvider.get(), eventManagerProvider.get(), tokenRefresherProvider.get());
  }

  public static PlayVideoViewModel_Factory create(
      Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider,
      Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider,
      Provider<ProfileRepositoryUseCase> profileRepositoryUseCaseProvider,
      Provider<IpAddressRepositoryUseCase> ipAddressRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider, Provider<TokenRefresher> tokenRefresherProvider) {
    // Same effect as calling the constructor with the same six providers.
    return new PlayVideoViewModel_Factory(videoRepositoryUseCaseProvider, subscriptionRepositoryUseCaseProvider, profileRepositoryUseCaseProvider, ipAddressRepositoryUseCaseProvider, eventManagerProvider, tokenRefresherProvider);
  }

  /**
   * Takes already resolved values, so it can build a PlayVideoViewModel without any Provider; the
   * argument order here must track the PlayVideoViewModel constructor.
   */
  public static PlayVideoViewModel newInstance(
      VideoRepositoryUseCase videoRepositoryUseCase,
      SubscriptionRepositoryUseCase subscriptionRepositoryUseCase,
      ProfileRepositoryUseCase profileRepositoryUseCase,
      IpAddressRepositoryUseCase ipAddressRepositoryUseCase, EventManager eventManager,
      TokenRefresher tokenRefresher) {
    return new PlayVideoViewModel(videoRepositoryUseCase, subscriptionRepositoryUseCase, profileRepositoryUseCase, ipAddressRepositoryUseCase, eventManager, tokenRefresher);
  }
}
