/*
 * Hilt module installed in the activity component. It builds the comment data source from the API
 * service and the user DAO. It also wraps an injected comment repository in its use case.
 */
package ir.ralvevel.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import ir.ralvevel.data.api.CommentApiService
import ir.ralvevel.data.db.dao.UserDAO
import ir.ralvevel.data.repository.CommentRepository
import ir.ralvevel.data.source.remote.CommentDataSource
import ir.ralvevel.domain.usecase.CommentRepositoryUseCase

@Module
@InstallIn(ActivityComponent::class)
class CommentModule {
    @Provides
    fun provideCommentDataSource(commentApiService: CommentApiService, userDAO: UserDAO): CommentDataSource {
        // There is no scope annotation, so each injection gets a new data source.
        return CommentDataSource(commentApiService, userDAO)
    }

    @Provides
    fun provideCommentRepositoryUseCase(commentRepository: CommentRepository): CommentRepositoryUseCase {
        return CommentRepositoryUseCase(commentRepository)
    }
}
