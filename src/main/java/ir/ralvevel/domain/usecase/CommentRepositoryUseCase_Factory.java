/*
 * Supplies CommentRepositoryUseCase instances to Dagger from a provider of the ICommentRepository
 * interface. The use case depends only on that domain interface and on whichever implementation
 * the graph binds to it. get resolves the provider and passes the result to newInstance, which
 * calls the constructor, and create wraps a provider in a new factory.
 */
package ir.ralvevel.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.ralvevel.domain.repository.ICommentRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentRepositoryUseCase_Factory implements Factory<CommentRepositoryUseCase> {
  public final Provider<ICommentRepository> iCommentRepositoryProvider;

  public CommentRepositoryUseCase_Factory(
      Provider<ICommentRepository> iCommentRepositoryProvider) {
    this.iCommentRepositoryProvider = iCommentRepositoryProvider;
  }

  @Override
  public CommentRepositoryUseCase get() {
    // Each call returns a new use case.
    return newInstance(iCommentRepositoryProvider.get());
  }

  public static CommentRepositoryUseCase_Factory create(
      Provider<ICommentRepository> iCommentRepositoryProvider) {
    return new CommentRepositoryUseCase_Factory(iCommentRepositoryProvider);
  }

  public static CommentRepositoryUseCase newInstance(ICommentRepository iCommentRepository) {
    return new CommentRepositoryUseCase(iCommentRepository);
  }
}
