/*
 * Builds the same favourite and video bindings as SingleVideoModule, but within ActivityComponent,
 * so they are created per activity request. Use cases wrap the repositories, and the data sources
 * combine the video API with either the favourites DAO or the auth API, plus preferences.
 */
package ir.ralvevel.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import ir.ralvevel.data.api.AuthApiService
import ir.ralvevel.data.api.VideoApiService
import ir.ralvevel.data.db.dao.FavDAO
import ir.ralvevel.data.preferences.RalvevelPreferences
import ir.ralvevel.data.repository.FavouriteRepository
import ir.ralvevel.data.repository.VideoRepository
import ir.ralvevel.data.source.FavouriteDataSource
import ir.ralvevel.data.source.VideoDataSource
import ir.ralvevel.domain.usecase.FavouriteRepositoryUseCase
import ir.ralvevel.domain.usecase.VideoRepositoryUseCase

@Module
@InstallIn(ActivityComponent::class)
class VideoModule {

    /**
     * Without a scope, each injection into an activity builds its own use case.
     */
    @Provides
    fun provideFavouriteRepositoryUseCase( favouriteRepository: FavouriteRepository): FavouriteRepositoryUseCase {
        return FavouriteRepositoryUseCase(favouriteRepository)
    }

    @Provides
    fun provideVideoRepositoryUseCase(videoRepository: VideoRepository): VideoRepositoryUseCase {
        return VideoRepositoryUseCase(videoRepository)
    }

    /**
     * Positional arguments: the API service, the DAO, then the preferences.
     */
    @Provides
    fun providesFavouriteDataSource(videoApiService: VideoApiService,favDAO: FavDAO,ralvevelPreferences: RalvevelPreferences): FavouriteDataSource {
        return FavouriteDataSource(videoApiService,favDAO,ralvevelPreferences)
    }

    /**
     * Positional arguments: the video API service, the auth API service, then the preferences.
     */
    @Provides
    fun providesVideoDataSource(videoApiService: VideoApiService,authApiService: AuthApiService,ralvevelPreferences: RalvevelPreferences): VideoDataSource {
        return VideoDataSource(videoApiService,authApiService,ralvevelPreferences)
    }
}
