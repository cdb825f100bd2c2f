/*
 * Builds the favourite and video chain for the whole app from SingletonComponent, so any Hilt
 * component can inject these types. Each use case wraps its repository, and each data source gets
 * the video API service plus either the favourites DAO or the auth API service, along with the app
 * preferences.
 */
package ir.ralvevel.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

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
@InstallIn(SingletonComponent::class)
class SingleVideoModule {

    /**
     * Has no scope annotation, so Dagger builds a new use case on every injection instead of
     * sharing one.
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
     * FavouriteDataSource takes its arguments by position, so their order must match its
     * constructor.
     */
    @Provides
    fun providesFavouriteDataSource(videoApiService: VideoApiService,favDAO: FavDAO,ralvevelPreferences: RalvevelPreferences): FavouriteDataSource {
        return FavouriteDataSource(videoApiService,favDAO,ralvevelPreferences)
    }

    /**
     * Also positional: the video API service, the auth API service, then the preferences.
     */
    @Provides
    fun providesVideoDataSource(videoApiService: VideoApiService,authApiService: AuthApiService,ralvevelPreferences: RalvevelPreferences): VideoDataSource {
        return VideoDataSource(videoApiService,authApiService,ralvevelPreferences)
    }
}
