/*
 * Builds FilmsViewModel instances for Dagger from three providers: a video use case, a rating use
 * case and an event manager. On each get call, the factory reads every provider once and passes
 * the values to newInstance. Only newInstance calls the constructor. The static create method
 * wraps providers in a new factory without reading them.
 */
package ir.ralvevel.app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.firebase.EventManager;
import ir.ralvevel.domain.usecase.RateRepositoryUseCase;
import ir.ralvevel.domain.usecase.VideoRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class FilmsViewModel_Factory implements Factory<FilmsViewModel> {
  public final Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider;

  public final Provider<RateRepositoryUseCase> rateRepositoryUseCaseProvider;

  public final Provider<EventManager> eventManagerProvider;

  public FilmsViewModel_Factory(
      Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider,
      Provider<RateRepositoryUseCase> rateRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider) {
    this.videoRepositoryUseCaseProvider = videoRepositoryUseCaseProvider;
    this.rateRepositoryUseCaseProvider = rateRepositoryUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public FilmsViewModel get() {
    // Providers are read in constructor order. Whether a read returns a fresh dependency or a
    // shared one depends on how that provider is bound, not on this factory.
    return newInstance(videoRepositoryUseCaseProvider.get(), rateRepositoryUseCaseProvider.get(), eventManagerProvider.get());
  }

  public static FilmsViewModel_Factory create(
      Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider,
      Provider<RateRepositoryUseCase> rateRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider) {
    return new FilmsViewModel_Factory(videoRepositoryUseCaseProvider, rateRepositoryUseCaseProvider, eventManagerProvider);
  }

  public static FilmsViewModel newInstance(VideoRepositoryUseCase videoRepositoryUseCase,
      RateRepositoryUseCase rateRepositoryUseCase, EventManager eventManager) {
    return new FilmsViewModel(videoRepositoryUseCase, rateRepositoryUseCase, eventManager);
  }
}
