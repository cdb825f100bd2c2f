/*
 * Sets up app-wide services when the process starts: first the connectivity module, then the
 * AdTrace SDK with a production environment and event buffering. After AdTrace.onCreate, a
 * lifecycle listener is registered so that every activity pause and resume is passed on to
 * AdTrace. The other lifecycle events only call Logger.d.
 */
package ir.ralvevel.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.example.checkconnectivity.CheckConnectivityModule
import dagger.hilt.android.HiltAndroidApp
import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceConfig
import ir.selsatec.logger.Logger
import ir.ralvevel.app.util.extension.ImageSize

@HiltAndroidApp
class RalvevelApp : Hilt_RalvevelApp() {
    companion object {
        /**
         * Mutable, process-wide value shared through the companion. It starts as ImageSize.ACTUAL
         * and any code may reassign it.
         */
        var imageSize = ImageSize.ACTUAL
    }

    override fun onCreate() {
        super.onCreate()
        CheckConnectivityModule.initialize(applicationContext)

        // AdTrace
        val name = "production"
        val config = AdTraceConfig(this, "YOUR_APP_TOKEN", name)

        config.setAppSecret(0, 0, 0, 0, 0)

        config.setEventBufferingEnabled(true)
        config.setPlayStoreKidsAppEnabled(true)

        AdTrace.onCreate(config)
        // Registration comes after AdTrace.onCreate, so the first forwarded onResume reaches an
        // SDK that already has its config.
        registerActivityLifecycleCallbacks(AdTraceLifecycleCallbacks())
    }

    inner class AdTraceLifecycleCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            Logger.d("AdTraceLifecycleCallbacks : onActivityCreated")
        }

        override fun onActivityDestroyed(activity: Activity) {
            Logger.d("AdTraceLifecycleCallbacks : onActivityDestroyed")
        }

        override fun onActivityPaused(activity: Activity) {
            // Pause and resume are the only events sent to AdTrace, one call for each activity
            // that changes state.
            AdTrace.onPause()
        }

        override fun onActivityResumed(activity: Activity) {
            AdTrace.onResume()
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            Logger.d("AdTraceLifecycleCallbacks : onActivitySaveInstanceState")
        }

        override fun onActivityStarted(activity: Activity) {
            Logger.d("AdTraceLifecycleCallbacks : onActivityStarted")
        }

        override fun onActivityStopped(activity: Activity) {
            Logger.d("AdTraceLifecycleCallbacks : onActivityStopped")
        }
    }
}
