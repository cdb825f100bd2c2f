/*
 * Builds one process-wide Cacher rooted in a caches subdirectory of the app's cache directory.
 */
package ir.ralvevel.app.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ir.ralvevel.data.util.Cacher
import java.io.File
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CacheModule {

    @Provides
    @Singleton
    fun provideChacher(
        @ApplicationContext appContext: Context
    ): Cacher {
        // The path ends with a separator, for example <cacheDir>/caches/, so Cacher receives a
        // directory prefix rather than a file name.
        val separator = File.separator
        val path = appContext.cacheDir.path + separator + "caches" + separator
        return Cacher(path)
    }
}
