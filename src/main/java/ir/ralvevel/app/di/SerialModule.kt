/*
 * Wires the serial data path for activities. A cached source wraps the Cacher, and a remote source
 * wraps SerialApiService plus a cached source. SerialDataSource combines the remote source, a
 * cached source and preferences. Nothing here is scoped, so the remote source and SerialDataSource
 * each hold their own separate CachedSerialDataSource.
 */
package ir.ralvevel.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import ir.ralvevel.data.api.SerialApiService
import ir.ralvevel.data.preferences.RalvevelPreferences
import ir.ralvevel.data.repository.SerialRepository
import ir.ralvevel.data.source.SerialDataSource
import ir.ralvevel.data.source.cache.CachedSerialDataSource
import ir.ralvevel.data.source.remote.RemoteSerialDataSource
import ir.ralvevel.data.util.Cacher
import ir.ralvevel.domain.usecase.SerialRepositoryUseCase

@InstallIn(ActivityComponent::class)
@Module
class SerialModule {
    @Provides
    fun provideCachedSerialDataSource(cacher: Cacher): CachedSerialDataSource = CachedSerialDataSource(cacher)

    /**
     * Dagger builds remoteSerialDataSource through provideSerialRemoteDataSource below, so that
     * remote source carries a different cache instance from the cachedSerialDataSource passed next
     * to it.
     */
    @Provides
    fun provideSerialDataSource(
        remoteSerialDataSource: RemoteSerialDataSource,
        cachedSerialDataSource: CachedSerialDataSource,
        ralvevelPreferences: RalvevelPreferences
    ): SerialDataSource = SerialDataSource(remoteSerialDataSource, cachedSerialDataSource, ralvevelPreferences)

    @Provides
    fun provideSerialRemoteDataSource(
        serialApiService: SerialApiService,
        cachedSerialDataSource: CachedSerialDataSource
    ): RemoteSerialDataSource = RemoteSerialDataSource(serialApiService, cachedSerialDataSource)

    @Provides
    fun provideSerialRepositoryUseCase(serialRepository: SerialRepository): SerialRepositoryUseCase =
        SerialRepositoryUseCase(serialRepository)
}
