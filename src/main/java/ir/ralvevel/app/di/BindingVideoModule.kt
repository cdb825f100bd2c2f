/*
 * Binds two repository interfaces to concrete classes for ViewModel injection: IVideoRepository to
 * VideoRepository and IFavouriteRepository to FavouriteRepository.
 */
package ir.ralvevel.app.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import ir.ralvevel.data.repository.FavouriteRepository
import ir.ralvevel.data.repository.VideoRepository
import ir.ralvevel.domain.repository.IFavouriteRepository
import ir.ralvevel.domain.repository.IVideoRepository

@Module
@InstallIn(ViewModelComponent::class)
abstract class BindingVideoModule {

    @Binds
    abstract fun bindVideoRepository(videoRepository: VideoRepository): IVideoRepository

    @Binds
    abstract fun bindFavRepository(favouriteRepository: FavouriteRepository): IFavouriteRepository

}
