/*
 * Builds CommentRepository objects for Dagger by taking a CommentDataSource from the stored
 * provider and passing it to the constructor. The static create method wraps a provider in a new
 * factory. get resolves the dependency and delegates to newInstance, which can also be called
 * directly with a ready data source.
 */
package ir.ralvevel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.ralvevel.data.source.remote.CommentDataSource;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentRepository_Factory implements Factory<CommentRepository> {
  public final Provider<CommentDataSource> commentDataSourceProvider;

  public CommentRepository_Factory(Provider<CommentDataSource> commentDataSourceProvider) {
    this.commentDataSourceProvider = commentDataSourceProvider;
  }

  @Override
  public CommentRepository get() {
    // Each call builds a new repository; whether the data source is shared depends on the
    // provider.
    return newInstance(commentDataSourceProvider.get());
  }

  public static CommentRepository_Factory create(
      Provider<CommentDataSource> commentDataSourceProvider) {
    return new CommentRepository_Factory(commentDataSourceProvider);
  }

  public static CommentRepository newInstance(CommentDataSource commentDataSource) {
    return new CommentRepository(commentDataSource);
  }
}
