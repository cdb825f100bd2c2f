package ir.ralvevel.app

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.messaging.RemoteMessage
import io.adtrace.sdk.AdTrace
import ir.ralvevel.app.notification.FirebaseMessagingService
import ir.ralvevel.app.view.activity.CollectionActivity
import ir.ralvevel.app.view.activity.CrashActivity
import ir.ralvevel.app.view.activity.MainActivity
import ir.ralvevel.app.view.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.security.Permission
import java.util.concurrent.CopyOnWriteArrayList

/** The crash screen, push notifications and analytics. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppServicesTest {
    /**
     * Waits up to three seconds for OkHttp threads to finish, so a late answer cannot run during
     * the next test's setup.
     */
    @After
    fun quiet() = AppDriver.quiet()

    /**
     * Read anew on each access, so it always gives the current test's application.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun anUncaughtExceptionOpensTheCrashScreenSendsItsReportAndRestartsTheApp() {
        val main = AppDriver.loginChild()
        // Because the thrown exception is created inside this test class, its stack trace names
        // AppServicesTest, which the crash screen's check relies on.
        val crashing = Thread { throw IllegalStateException("the player lost its surface") }
        // This is the handler the app installed before AppDriver replaced the default one, so the
        // app handles the crash instead of AppDriver.crash recording it. A recorded crash would
        // make the next waitUntil throw.
        crashing.uncaughtExceptionHandler = AppDriver.appCrashHandler
        // the app's handler ends the process when it is done: here the test's JVM stays
        System.setSecurityManager(object : SecurityManager() {
            // The thread gets a SecurityException where the JVM would exit, so the test run
            // survives.
            override fun checkExit(status: Int) = throw SecurityException("exit($status)")
            // Left empty so every other check passes; otherwise a bare SecurityManager would
            // refuse ordinary operations during the crash handling.
            override fun checkPermission(perm: Permission) {}
        })
        try {
            crashing.start()
            crashing.join()
        } finally {
            // Cleared in finally so later tests run without the exit block, even if join fails.
            System.setSecurityManager(null)
        }
        val crash = AppDriver.follow(main, CrashActivity::class.java)
        // The title holds the exception's toString, class name then message.
        assertEquals("java.lang.IllegalStateException: the player lost its surface", crash.intent.getStringExtra("crashTitleExtra"))
        assertTrue(crash.intent.getStringExtra("crashStacktraceExtra")!!.contains(AppServicesTest::class.java.name))
        // The report travels over the network, so this waits in real time rather than only idling
        // the looper.
        AppDriver.waitUntil("the crash report") { AppDriver.backend.crashReports().any { "the player lost its surface" in it } }

        val dialog = crash.supportFragmentManager.findFragmentByTag("ConfirmationDialogFragment") as DialogFragment
        assertTrue(crash.getString(R.string.exception_catch_detail) in AppDriver.texts(dialog.requireView()))
        AppDriver.click(dialog.requireView().findViewById(R.id.btnPositive))
        val splash = AppDriver.follow(crash, SplashActivity::class.java)
        // Gives the splash five seconds of looper time before it starts the main screen, as start
        // does.
        AppDriver.idleFor(5000)
        AppDriver.follow(splash, MainActivity::class.java)
    }

    @Test
    fun aPushMessageShowsItsNotificationALinkOpensTheLinkAnAlertOpensTheApp() {
        AppDriver.start()
        val service = Robolectric.setupService(FirebaseMessagingService::class.java)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Delivers the data map as a RemoteMessage, waits for a notification with its title, taps
        // it and returns the started intent. single() throws unless exactly one notification is
        // posted at that moment, so each push must leave only its own.
        fun push(data: Map<String, String>): Intent {
            service.onMessageReceived(RemoteMessage.Builder("ralvevel@fcm.googleapis.com").setData(data).build())
            AppDriver.waitUntil("the notification") {
                notifications.allNotifications.any { shadowOf(it).contentTitle == data["MessageTitle"] }
            }
            // the user taps it
            notifications.allNotifications.single().contentIntent.send()
            // The notification's PendingIntent starts its activity through the application, so the
            // started intent is read from there.
            return shadowOf(app).nextStartedActivity
        }

        val link = push(mapOf("NotificationType" to "Link", "MessageTitle" to "New films", "MessageBody" to "Three new films",
            "Link" to "https://links.example/films/1001", "ImageUrl" to "imgFilm1001"))
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://links.example/films/1001", link.dataString)

        val alert = push(mapOf("NotificationType" to "Alert", "MessageTitle" to "Hello", "MessageBody" to "See what is new"))
        assertEquals(SplashActivity::class.java.name, alert.component?.className)

        // ids that are not numbers are taken as missing ones
        val odd = push(mapOf("NotificationType" to "Alert", "NotificationId" to "news-1", "MessageId" to "m-1",
            "MessageTitle" to "Odd ids", "MessageBody" to "Still shown"))
        assertEquals(SplashActivity::class.java.name, odd.component?.className)
    }

    @Test
    fun analyticsEventsReachFirebaseAnalyticsAndAdTrace() {
        // the manifest's normal permissions, as the system grants them at install
        shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE")
        val main = AppDriver.start()
        // The listener may be called off the test thread while the test reads the list, so it uses
        // a thread-safe list.
        val logged = CopyOnWriteArrayList<String?>()
        val listening = FirebaseApp.getInstance().get(AnalyticsConnector::class.java)
            .registerAnalyticsConnectorListener("clx") { _, event -> logged += event?.getString("name") }
        try {
            AppDriver.click(main.findViewById(R.id.btnShowCollection))
            AppDriver.follow(main, CollectionActivity::class.java)
            AppDriver.waitUntil("the event in firebase-analytics") { "enter_collection_activity" in logged }
            // The same event also has to be the last one AdTrace tracked, under the same token.
            assertEquals("enter_collection_activity", AdTrace.trackedEvents.last().eventToken)
        } finally {
            // Unregisters even when an assertion fails, so the listener cannot record events from
            // later tests.
            listening?.unregister()
        }
    }
}
