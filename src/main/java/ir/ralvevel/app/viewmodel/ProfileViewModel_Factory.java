/*
 * Wires ProfileViewModel into Dagger. The constructor or create stores six providers: the profile,
 * auth, subscription, favourite and base use cases, and the event manager. get turns them into
 * arguments for newInstance, the only place the view model's constructor runs. No provider is read
 * before get, and the factory keeps none of the returned values between calls. Each view model
 * therefore receives whatever its providers return at that moment.
 */
package ir.ralvevel.app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.firebase.EventManager;
import ir.ralvevel.domain.usecase.AuthRepositoryUseCase;
import ir.ralvevel.domain.usecase.BaseRepositoryUseCase;
import ir.ralvevel.domain.usecase.FavouriteRepositoryUseCase;
import ir.ralvevel.domain.usecase.ProfileRepositoryUseCase;
import ir.ralvevel.domain.usecase.SubscriptionRepositoryUseCase;

import javax.inject.Provider;

/**
 * Builds a ProfileViewModel from six providers, reading each one on every get call.
 */
@DaggerGenerated
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * Final and public: assigned once in the constructor, then only read in get.
   */
  public final Provider<ProfileRepositoryUseCase> profileRepositoryUseCaseProvider;

  public final Provider<AuthRepositoryUseCase> authRepositoryUseCaseProvider;

  public final Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider;

  /**
   * The event manager sits fourth, between the subscription and favourite use cases, matching its
   * slot in every parameter list of this class.
   */
  public final Provider<EventManager> eventManagerProvider;

  public final Provider<FavouriteRepositoryUseCase> favouriteRepositoryUseCaseProvider;

  public final Provider<BaseRepositoryUseCase> baseRepositoryUseCaseProvider;

  /**
   * Stores the providers without checking them for null. A null provider only surfaces as a
   * NullPointerException on the first get call.
   */
  public ProfileViewModel_Factory(Provider<ProfileRepositoryUseCase> profileRepositoryUseCaseProvider,
      Provider<AuthRepositoryUseCase> authRepositoryUseCaseProvider,
      Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<FavouriteRepositoryUseCase> favouriteRepositoryUseCaseProvider,
      Provider<BaseRepositoryUseCase> baseRepositoryUseCaseProvider) {
    this.profileRepositoryUseCaseProvider = profileRepositoryUseCaseProvider;
    this.authRepositoryUseCaseProvider = authRepositoryUseCaseProvider;
    this.subscriptionRepositoryUseCaseProvider = subscriptionRepositoryUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.favouriteRepositoryUseCaseProvider = favouriteRepositoryUseCaseProvider;
    this.baseRepositoryUseCaseProvider = baseRepositoryUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Arguments follow ProfileViewModel's constructor order: profile, auth, subscription, the
    // event manager, favourites, then the base repository.
    return newInstance(profileRepositoryUseCaseProvider.get(), authRepositoryUseCaseProvider.get(), subscriptionRepositoryUseCaseProvider.get(), eventManagerProvider.get(), favouriteRepositoryUseCaseProvider.get(), baseRepositoryUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call. Two factories built from the same providers share no state
   * beyond those providers.
   */
  public static ProfileViewModel_Factory create(
      Provider<ProfileRepositoryUseCase> profileRepositoryUseCaseProvider,
      Provider<AuthRepositoryUseCase> authRepositoryUseCaseProvider,
      Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<FavouriteRepositoryUseCase> favouriteRepositoryUseCaseProvider,
      Provider<BaseRepositoryUseCase> baseRepositoryUseCaseProvider) {
    return new ProfileViewModel_Factory(profileRepositoryUseCaseProvider, authRepositoryUseCaseProvider, subscriptionRepositoryUseCaseProvider, eventManagerProvider, favouriteRepositoryUseCaseProvider, baseRepositoryUseCaseProvider);
  }

  /**
   * Calls the constructor directly, bypassing the providers, for callers that already hold the
   * six dependencies.
   */
  public static ProfileViewModel newInstance(ProfileRepositoryUseCase profileRepositoryUseCase,
      AuthRepositoryUseCase authRepositoryUseCase,
      SubscriptionRepositoryUseCase subscriptionRepositoryUseCase, EventManager eventManager,
      FavouriteRepositoryUseCase favouriteRepositoryUseCase, BaseRepositoryUseCase baseRepositoryUseCase) {
    // Each parameter has its own type, so passing arguments out of order fails to compile rather
    // than wiring the wrong use case.
    return new ProfileViewModel(profileRepositoryUseCase, authRepositoryUseCase, subscriptionRepositoryUseCase, eventManager, favouriteRepositoryUseCase, baseRepositoryUseCase);
  }
}
