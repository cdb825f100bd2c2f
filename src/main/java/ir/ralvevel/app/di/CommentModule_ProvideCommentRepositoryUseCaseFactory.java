/*
 * Supplies a CommentRepositoryUseCase by handing the CommentRepository from its provider to
 * CommentModule.provideCommentRepositoryUseCase. get() resolves the repository on each call and
 * delegates to the static method, which rejects a null result. No scope or qualifier is recorded,
 * so this factory caches nothing.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.ralvevel.data.repository.CommentRepository;
import ir.ralvevel.domain.usecase.CommentRepositoryUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentModule_ProvideCommentRepositoryUseCaseFactory implements Factory<CommentRepositoryUseCase> {
  public final CommentModule module;

  /**
   * The dependency is the concrete CommentRepository type rather than ICommentRepository, so this
   * path takes the class's own binding, not the one bound to the interface.
   */
  public final Provider<CommentRepository> commentRepositoryProvider;

  public CommentModule_ProvideCommentRepositoryUseCaseFactory(CommentModule module,
      Provider<CommentRepository> commentRepositoryProvider) {
    this.module = module;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public CommentRepositoryUseCase get() {
    return provideCommentRepositoryUseCase(module, commentRepositoryProvider.get());
  }

  public static CommentModule_ProvideCommentRepositoryUseCaseFactory create(CommentModule module,
      Provider<CommentRepository> commentRepositoryProvider) {
    return new CommentModule_ProvideCommentRepositoryUseCaseFactory(module, commentRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this static method directly; a null module
   * result throws NullPointerException.
   */
  public static CommentRepositoryUseCase provideCommentRepositoryUseCase(CommentModule instance,
      CommentRepository commentRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommentRepositoryUseCase(commentRepository));
  }
}
