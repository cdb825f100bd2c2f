/*
 * Builds CommentViewModel objects for Dagger. The factory keeps one provider per constructor
 * dependency, and each get() asks both providers for a value and passes them to the static
 * newInstance, which does the construction.
 */
package ir.ralvevel.app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.ralvevel.data.firebase.EventManager;
import ir.ralvevel.domain.usecase.CommentRepositoryUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  public final Provider<CommentRepositoryUseCase> commentRepositoryUseCaseProvider;

  public final Provider<EventManager> eventManagerProvider;

  public CommentViewModel_Factory(
      Provider<CommentRepositoryUseCase> commentRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider) {
    this.commentRepositoryUseCaseProvider = commentRepositoryUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public CommentViewModel get() {
    // Providers are resolved on every call rather than when the factory is created, so whether the
    // use case and EventManager are shared depends on how their own providers are scoped.
    return newInstance(commentRepositoryUseCaseProvider.get(), eventManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static CommentViewModel_Factory create(
      Provider<CommentRepositoryUseCase> commentRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider) {
    return new CommentViewModel_Factory(commentRepositoryUseCaseProvider, eventManagerProvider);
  }

  public static CommentViewModel newInstance(CommentRepositoryUseCase commentRepositoryUseCase,
      EventManager eventManager) {
    return new CommentViewModel(commentRepositoryUseCase, eventManager);
  }
}
