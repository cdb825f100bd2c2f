/*
 * Supplies the profile data sources and the profile use case to activities. Every binding is
 * unscoped, so each injection point gets a new instance. The cached source combines preferences,
 * the user DAO and the Cacher. The remote source wraps its own cached source alongside the API
 * service.
 */
package ir.ralvevel.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import ir.ralvevel.data.api.ProfileApiService
import ir.ralvevel.data.db.dao.UserDAO
import ir.ralvevel.data.preferences.RalvevelPreferences
import ir.ralvevel.data.repository.ProfileRepository
import ir.ralvevel.data.source.cache.CachedProfileDataSource
import ir.ralvevel.data.source.remote.RemoteProfileDataSource
import ir.ralvevel.data.util.Cacher
import ir.ralvevel.domain.usecase.ProfileRepositoryUseCase

@InstallIn(ActivityComponent::class)
@Module
class ProfileModule {
    @Provides
    fun provideCachedProfileDataSource(
        ralvevelPreferences: RalvevelPreferences,
        userDAO: UserDAO,
        cacher: Cacher
    ): CachedProfileDataSource = CachedProfileDataSource(ralvevelPreferences, userDAO, cacher)

    @Provides
    fun provideProfileUseCases(profileRepository: ProfileRepository): ProfileRepositoryUseCase =
        ProfileRepositoryUseCase(profileRepository)

    /**
     * Dagger fills cachedProfileDataSource through provideCachedProfileDataSource above. Neither
     * binding is scoped, so each remote source gets a fresh cached source.
     */
    @Provides
    fun provideRemoteProfileDataSource(
        ralvevelPreferences: RalvevelPreferences,
        userDAO: UserDAO,
        cachedProfileDataSource: CachedProfileDataSource,
        profileApiService: ProfileApiService
    ): RemoteProfileDataSource = RemoteProfileDataSource(ralvevelPreferences, cachedProfileDataSource, profileApiService)
}
