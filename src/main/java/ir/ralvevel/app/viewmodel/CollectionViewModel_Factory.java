/*
 * Builds CollectionViewModel objects for Dagger. The factory keeps four providers, and each get
 * call asks every provider for a value and passes the four values, in constructor order, to
 * newInstance. create only wraps the providers, so no dependency is looked up until get runs.
 * newInstance lets code that already holds the four dependencies build the view model directly.
 */
package ir.ralvevel.app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.firebase.EventManager;
import ir.ralvevel.domain.usecase.CharacterRepositoryUseCase;
import ir.ralvevel.domain.usecase.RateRepositoryUseCase;
import ir.ralvevel.domain.usecase.SerialRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionViewModel_Factory implements Factory<CollectionViewModel> {
  // Providers are stored instead of their values, so each get call resolves the dependencies again
  // according to their own scopes.
  public final Provider<SerialRepositoryUseCase> serialRepositoryUseCaseProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<CharacterRepositoryUseCase> characterRepositoryUseCaseProvider;

  public final Provider<RateRepositoryUseCase> rateRepositoryUseCaseProvider;

  public CollectionViewModel_Factory(
      Provider<SerialRepositoryUseCase> serialRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<CharacterRepositoryUseCase> characterRepositoryUseCaseProvider,
      Provider<RateRepositoryUseCase> rateRepositoryUseCaseProvider) {
    this.serialRepositoryUseCaseProvider = serialRepositoryUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.characterRepositoryUseCaseProvider = characterRepositoryUseCaseProvider;
    this.rateRepositoryUseCaseProvider = rateRepositoryUseCaseProvider;
  }

  @Override
  public CollectionViewModel get() {
    // Argument order must match the CollectionViewModel constructor: serial use case, event
    // manager, character use case, then rate use case.
    return newInstance(serialRepositoryUseCaseProvider.get(), eventManagerProvider.get(), characterRepositoryUseCaseProvider.get(), rateRepositoryUseCaseProvider.get());
  }

  public static CollectionViewModel_Factory create(
      Provider<SerialRepositoryUseCase> serialRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<CharacterRepositoryUseCase> characterRepositoryUseCaseProvider,
      Provider<RateRepositoryUseCase> rateRepositoryUseCaseProvider) {
    // Only wraps the four providers; none of them is called here.
    return new CollectionViewModel_Factory(serialRepositoryUseCaseProvider, eventManagerProvider, characterRepositoryUseCaseProvider, rateRepositoryUseCaseProvider);
  }

  public static CollectionViewModel newInstance(SerialRepositoryUseCase serialRepositoryUseCase,
      EventManager eventManager, CharacterRepositoryUseCase characterRepositoryUseCase,
      RateRepositoryUseCase rateRepositoryUseCase) {
    // Each call builds a new CollectionViewModel; nothing is cached.
    return new CollectionViewModel(serialRepositoryUseCase, eventManager, characterRepositoryUseCase, rateRepositoryUseCase);
  }
}
