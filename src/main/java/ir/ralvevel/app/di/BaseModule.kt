/*
 * Provides BaseDataSource and BaseRepositoryUseCase in the activity component; neither provider is
 * scoped, so every request builds a new object.
 */
package ir.ralvevel.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import ir.ralvevel.data.api.BaseApiService
import ir.ralvevel.data.preferences.RalvevelPreferences
import ir.ralvevel.data.repository.BaseRepository
import ir.ralvevel.data.source.BaseDataSource
import ir.ralvevel.domain.usecase.BaseRepositoryUseCase

@Module
@InstallIn(ActivityComponent::class)
class BaseModule {

    @Provides
    fun provideBaseDataSource(ralvevelPreferences: RalvevelPreferences,baseApiService: BaseApiService): BaseDataSource {
        return BaseDataSource(ralvevelPreferences,baseApiService)
    }


    /**
     * Depends on the concrete BaseRepository, since the IBaseRepository binding lives in the
     * ViewModel component and is out of reach from here.
     */
    @Provides
    fun provideBaseRepositoryUseCase(baseRepository: BaseRepository): BaseRepositoryUseCase {
        return BaseRepositoryUseCase(baseRepository)
    }

}
