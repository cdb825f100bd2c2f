/*
 * Provides, unscoped in the activity component, a crash data source that needs only the crash API
 * service and a use case wrapping CrashRepository.
 */
package ir.ralvevel.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import ir.ralvevel.data.api.CrashApiService
import ir.ralvevel.data.repository.CrashRepository
import ir.ralvevel.data.source.CrashDataSource
import ir.ralvevel.domain.usecase.CrashRepositoryUseCase

@Module
@InstallIn(ActivityComponent::class)
class CrashModule {

    @Provides
    fun provideCrashDataSource(crashApiService: CrashApiService): CrashDataSource {
        return CrashDataSource(crashApiService)
    }

    /**
     * Takes CrashRepository directly, since the ICrashRepository binding is not visible from the
     * activity component.
     */
    @Provides
    fun provideCrashUseCases(crashRepository: CrashRepository): CrashRepositoryUseCase {
        return CrashRepositoryUseCase(crashRepository)
    }

}
