/*
 * Creates the app's single Room database and exposes its two DAOs, so every DAO handed out comes
 * from the same database instance.
 */
package ir.ralvevel.app.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ir.ralvevel.data.db.AppDatabase
import ir.ralvevel.data.db.dao.FavDAO
import ir.ralvevel.data.db.dao.UserDAO
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * Each registered migration upgrades by one version; with no destructive fallback set, Room
     * fails on open if an installed file needs a version step that has no migration here.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(
        @ApplicationContext appContext: Context
    ): AppDatabase {
        // Singleton so the whole process shares one Room instance for "ralvevel.db".
        return Room.databaseBuilder(
            appContext, AppDatabase::class.java, "ralvevel.db"
        )
            .addMigrations(AppDatabase.MIGRATION_1_2)
            .addMigrations(AppDatabase.MIGRATION_2_3)
            .build()
    }


    /**
     * DAO providers are unscoped, yet each DAO is drawn from the singleton AppDatabase.
     */
    @Provides
    fun provideFavDao(appDatabase: AppDatabase): FavDAO {
        return appDatabase.favDAO()
    }

    @Provides
    fun provideUserDao(appDatabase: AppDatabase): UserDAO {
        return appDatabase.userDAO()
    }

}
