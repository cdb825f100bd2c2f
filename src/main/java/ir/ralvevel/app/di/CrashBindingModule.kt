/*
 * Binds ICrashRepository to CrashRepository within the ViewModel component, so ViewModels request
 * the interface and receive the concrete repository.
 */
package ir.ralvevel.app.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import ir.ralvevel.data.repository.CrashRepository
import ir.ralvevel.domain.repository.ICrashRepository

@Module
@InstallIn(ViewModelComponent::class)
abstract class CrashBindingModule {

    @Binds
    abstract fun bindCrashRepository(crashRepository: CrashRepository): ICrashRepository

}
