/*
 * Binds ISettingRepository to SettingRepository in ViewModelComponent, so a view model that asks
 * for the interface receives SettingRepository.
 */
package ir.ralvevel.app.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import ir.ralvevel.data.repository.SettingRepository
import ir.ralvevel.domain.repository.ISettingRepository

@InstallIn(ViewModelComponent::class)
@Module
abstract class SettingBindingModule {
    @Binds
    abstract fun bindSettingRepository(settingRepository: SettingRepository): ISettingRepository
}
