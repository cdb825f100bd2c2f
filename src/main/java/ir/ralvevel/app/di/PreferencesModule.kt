package ir.ralvevel.app.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ir.ralvevel.data.preferences.RalvevelPreferences
import javax.inject.Singleton

/**
 * Stores preferences in one private app file, shared by the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
object PreferencesModule {
    /**
     * The name "RalvevelPreferences" selects the file on disk. Renaming it starts from an empty store
     * and leaves saved values behind.
     */
    @Singleton
    @Provides
    fun provideSharedPreferences(@ApplicationContext appContext: Context): SharedPreferences =
        appContext.getSharedPreferences("RalvevelPreferences", Context.MODE_PRIVATE)

    /**
     * Not scoped, so each injection gets a new wrapper. All wrappers read the same singleton
     * SharedPreferences, so they see the same data.
     */
    @Provides
    fun provideRalvevelPreferences(sharedPreferences: SharedPreferences): RalvevelPreferences =
        RalvevelPreferences(sharedPreferences)
}
