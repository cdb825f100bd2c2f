/*
 * Supplies a CommentDataSource to Dagger by passing a CommentApiService and a UserDAO to
 * CommentModule.provideCommentDataSource. The constructor stores the providers without calling
 * them, and each get() resolves both and runs the module method through the static helper. The
 * empty scope metadata marks the binding as unscoped, so nothing is cached here and every get()
 * calls the module method again.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.ralvevel.data.api.CommentApiService;
import ir.ralvevel.data.db.dao.UserDAO;
import ir.ralvevel.data.source.remote.CommentDataSource;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentModule_ProvideCommentDataSourceFactory implements Factory<CommentDataSource> {
  public final CommentModule module;

  public final Provider<CommentApiService> commentApiServiceProvider;

  public final Provider<UserDAO> userDAOProvider;

  public CommentModule_ProvideCommentDataSourceFactory(CommentModule module,
      Provider<CommentApiService> commentApiServiceProvider, Provider<UserDAO> userDAOProvider) {
    this.module = module;
    this.commentApiServiceProvider = commentApiServiceProvider;
    this.userDAOProvider = userDAOProvider;
  }

  @Override
  public CommentDataSource get() {
    // The API service is resolved before the DAO, and both are resolved on each call, so a scoped
    // dependency comes back shared while an unscoped one is created anew.
    return provideCommentDataSource(module, commentApiServiceProvider.get(), userDAOProvider.get());
  }

  /**
   * The static creator lets component code wire the factory without a module method call; no
   * dependency is resolved until get() runs.
   */
  public static CommentModule_ProvideCommentDataSourceFactory create(CommentModule module,
      Provider<CommentApiService> commentApiServiceProvider, Provider<UserDAO> userDAOProvider) {
    return new CommentModule_ProvideCommentDataSourceFactory(module, commentApiServiceProvider, userDAOProvider);
  }

  /**
   * The static method can also be called directly with ready instances, skipping the providers.
   */
  public static CommentDataSource provideCommentDataSource(CommentModule instance,
      CommentApiService commentApiService, UserDAO userDAO) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because a @Provides result must be non-null unless marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentDataSource(commentApiService, userDAO));
  }
}
