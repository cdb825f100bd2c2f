/*
 * Tells Hilt to supply AuthRepository wherever IAuthRepository is requested inside the ViewModel
 * component, so ViewModels depend only on the interface.
 */
package ir.ralvevel.app.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import ir.ralvevel.data.repository.AuthRepository
import ir.ralvevel.domain.repository.IAuthRepository

@Module
@InstallIn(ViewModelComponent::class)
abstract class AuthBindingModule {

    @Binds
    abstract fun bindAuthRepository(authRepository: AuthRepository): IAuthRepository

}
