/*
 * Creates CommentDataSource objects from two dependencies, a CommentApiService and a UserDAO, each
 * held behind its own provider. get resolves both providers and passes the results, in constructor
 * order, to newInstance. create wraps the pair of providers in a factory, and newInstance builds
 * directly from instances the caller already holds.
 */
package ir.ralvevel.data.source.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.ralvevel.data.api.CommentApiService;
import ir.ralvevel.data.db.dao.UserDAO;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentDataSource_Factory implements Factory<CommentDataSource> {
  public final Provider<CommentApiService> commentApiServiceProvider;

  public final Provider<UserDAO> userDAOProvider;

  public CommentDataSource_Factory(Provider<CommentApiService> commentApiServiceProvider,
      Provider<UserDAO> userDAOProvider) {
    this.commentApiServiceProvider = commentApiServiceProvider;
    this.userDAOProvider = userDAOProvider;
  }

  @Override
  public CommentDataSource get() {
    // Java evaluates arguments left to right, so the API service provider is called before the DAO
    // provider. If either call throws, the exception propagates and no data source is built.
    return newInstance(commentApiServiceProvider.get(), userDAOProvider.get());
  }

  public static CommentDataSource_Factory create(
      Provider<CommentApiService> commentApiServiceProvider, Provider<UserDAO> userDAOProvider) {
    return new CommentDataSource_Factory(commentApiServiceProvider, userDAOProvider);
  }

  public static CommentDataSource newInstance(CommentApiService commentApiService,
      UserDAO userDAO) {
    return new CommentDataSource(commentApiService, userDAO);
  }
}
