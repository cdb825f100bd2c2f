/*
 * Binds IRateRepository to RateRepository in ViewModelComponent, so a view model that asks for the
 * interface receives RateRepository.
 */
package ir.ralvevel.app.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import ir.ralvevel.data.repository.RateRepository
import ir.ralvevel.domain.repository.IRateRepository

@InstallIn(ViewModelComponent::class)
@Module
abstract class RateBindingModule {
    @Binds
    abstract fun bindRateRepository(rateRepository: RateRepository): IRateRepository
}
