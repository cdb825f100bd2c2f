/*
 * Builds FavouritesViewModel objects for Dagger. The factory holds three providers, one per
 * constructor dependency. Each get() resolves the profile use case, the favourite use case and the
 * EventManager, in that order, and passes them to the static newInstance, which calls the
 * constructor. Because create() only stores providers, nothing is resolved until get() runs.
 */
package ir.ralvevel.app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.ralvevel.data.firebase.EventManager;
import ir.ralvevel.domain.usecase.FavouriteRepositoryUseCase;
import ir.ralvevel.domain.usecase.ProfileRepositoryUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavouritesViewModel_Factory implements Factory<FavouritesViewModel> {
  public final Provider<ProfileRepositoryUseCase> profileRepositoryUseCaseProvider;

  public final Provider<FavouriteRepositoryUseCase> favouriteRepositoryUseCaseProvider;

  public final Provider<EventManager> eventManagerProvider;

  public FavouritesViewModel_Factory(
      Provider<ProfileRepositoryUseCase> profileRepositoryUseCaseProvider,
      Provider<FavouriteRepositoryUseCase> favouriteRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider) {
    this.profileRepositoryUseCaseProvider = profileRepositoryUseCaseProvider;
    this.favouriteRepositoryUseCaseProvider = favouriteRepositoryUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public FavouritesViewModel get() {
    // Arguments follow the FavouritesViewModel constructor order: profile use case, favourite use
    // case, event manager. An exception from any provider's get() propagates before the view model
    // is built.
    return newInstance(profileRepositoryUseCaseProvider.get(), favouriteRepositoryUseCaseProvider.get(), eventManagerProvider.get());
  }

  public static FavouritesViewModel_Factory create(
      Provider<ProfileRepositoryUseCase> profileRepositoryUseCaseProvider,
      Provider<FavouriteRepositoryUseCase> favouriteRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider) {
    return new FavouritesViewModel_Factory(profileRepositoryUseCaseProvider, favouriteRepositoryUseCaseProvider, eventManagerProvider);
  }

  /**
   * Usable on its own when the three dependencies are already at hand, bypassing the providers
   * entirely.
   */
  public static FavouritesViewModel newInstance(ProfileRepositoryUseCase profileRepositoryUseCase,
      FavouriteRepositoryUseCase favouriteRepositoryUseCase, EventManager eventManager) {
    return new FavouritesViewModel(profileRepositoryUseCase, favouriteRepositoryUseCase, eventManager);
  }
}
