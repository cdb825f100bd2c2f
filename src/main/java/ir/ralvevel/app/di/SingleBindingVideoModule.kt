/*
 * Binds the favourite and video repository interfaces in SingletonComponent, so they can be
 * injected anywhere in the app. @Binds adds no scope, so whether instances are shared depends on
 * the implementing classes.
 */
package ir.ralvevel.app.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ir.ralvevel.data.repository.FavouriteRepository
import ir.ralvevel.data.repository.VideoRepository
import ir.ralvevel.domain.repository.IFavouriteRepository
import ir.ralvevel.domain.repository.IVideoRepository

@Module
@InstallIn(SingletonComponent::class)
abstract class SingleBindingVideoModule {
    @Binds
    abstract fun bindFavRepository(favouriteRepository: FavouriteRepository): IFavouriteRepository

    @Binds
    abstract fun bindVideoRepository(videoRepository: VideoRepository): IVideoRepository
}
