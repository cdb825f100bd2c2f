/*
 * Exposes the FirebaseAnalytics instance for the application context as a singleton, so classes
 * can inject it instead of calling getInstance themselves.
 */
package ir.ralvevel.app.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FirebaseModule {

    @Provides
    @Singleton
    fun provideFirebaseAnalyticsInstance(
        @ApplicationContext appContext: Context
    ): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(appContext)
    }
}
