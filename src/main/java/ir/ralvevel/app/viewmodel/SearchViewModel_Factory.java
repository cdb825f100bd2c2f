/*
 * Builds SearchViewModel instances for Dagger from two providers, one for the video use case and
 * one for the event manager. Each get call reads both providers and passes the values to
 * newInstance, the single place the constructor is called.
 */
package ir.ralvevel.app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.firebase.EventManager;
import ir.ralvevel.domain.usecase.VideoRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  public final Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider;

  public final Provider<EventManager> eventManagerProvider;

  public SearchViewModel_Factory(Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider) {
    this.videoRepositoryUseCaseProvider = videoRepositoryUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public SearchViewModel get() {
    // Video use case first, then the event manager, as the constructor expects. A provider that
    // throws stops creation before the view model exists.
    return newInstance(videoRepositoryUseCaseProvider.get(), eventManagerProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider) {
    return new SearchViewModel_Factory(videoRepositoryUseCaseProvider, eventManagerProvider);
  }

  public static SearchViewModel newInstance(VideoRepositoryUseCase videoRepositoryUseCase,
      EventManager eventManager) {
    return new SearchViewModel(videoRepositoryUseCase, eventManager);
  }
}
