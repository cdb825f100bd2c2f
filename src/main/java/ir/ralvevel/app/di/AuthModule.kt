/*
 * Supplies, inside the activity component, an AuthDataSource assembled from nine injected
 * collaborators and an AuthRepositoryUseCase that wraps the concrete AuthRepository. Neither
 * provider carries a scope annotation, so each injection point receives a newly built instance.
 */
package ir.ralvevel.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import ir.ralvevel.data.api.AuthApiService
import ir.ralvevel.data.api.ProfileApiService
import ir.ralvevel.data.db.dao.FavDAO
import ir.ralvevel.data.db.dao.UserDAO
import ir.ralvevel.data.firebase.EventManager
import ir.ralvevel.data.preferences.RalvevelPreferences
import ir.ralvevel.data.repository.AuthRepository
import ir.ralvevel.data.repository.SubscriptionRepository
import ir.ralvevel.data.source.AuthDataSource
import ir.ralvevel.data.source.FavouriteDataSource
import ir.ralvevel.data.util.Cacher
import ir.ralvevel.domain.usecase.AuthRepositoryUseCase

@Module
@InstallIn(ActivityComponent::class)
class AuthModule {

    @Provides
    fun provideAuthDataSource(
        authApiService: AuthApiService,
        profileApiService: ProfileApiService,
        favouriteDataSource: FavouriteDataSource,
        userDAO: UserDAO,
        favDAO: FavDAO,
        ralvevelPref: RalvevelPreferences,
        cacher: Cacher,
        eventManager: EventManager,
        subscriptionRepository: SubscriptionRepository,
    ): AuthDataSource {

        // Arguments are passed by position, so their order here must stay in step with the
        // AuthDataSource constructor's parameter order.
        return AuthDataSource(
            authApiService,
            profileApiService,
            favouriteDataSource,
            userDAO,
            favDAO,
            ralvevelPref,
            cacher,
            eventManager,
            subscriptionRepository,
        )
    }


    /**
     * Takes the concrete AuthRepository because the IAuthRepository binding is installed in
     * ViewModelComponent, which the activity component cannot see.
     */
    @Provides
    fun provideAuthUseCase(authRepository: AuthRepository): AuthRepositoryUseCase {
        return AuthRepositoryUseCase(authRepository)
    }

}
