package ir.ralvevel.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.firebase.provider.FirebaseInitProvider
import ir.ralvevel.app.view.activity.LoginActivity
import ir.ralvevel.app.view.activity.MainActivity
import ir.ralvevel.app.view.activity.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Drives the app as a user would, under Robolectric, against the backend stand-in: starts it from the
 * launcher activity, waits for its network answers, follows the activities it starts.
 */
object AppDriver {
    /** One backend stand-in for the whole test run; the app is pointed at it by its settings. */
    val backend: BackendServer by lazy {
        BackendServer.start(0).also {
            val base = "http://127.0.0.1:${it.port()}/"
            System.setProperty("ralvevel.api.url", base + "api/")
            System.setProperty("ralvevel.files.url", base)
            System.setProperty("ralvevel.ipify.url", base + "ipify/")
            System.setProperty("ralvevel.ipbase.url", base + "ipbase/v1/json/")
        }
    }

    /**
     * Launches the launcher activity, lets the splash run out and returns the main screen once it
     * knows from the stored profile whether a child is logged in (its profile button acts then).
     */
    fun start(): MainActivity {
        backend
        val splash = launch(SplashActivity::class.java)
        idleFor(5000)
        return profileKnown(follow(splash.get(), MainActivity::class.java))
    }

    private fun profileKnown(main: MainActivity) =
        main.also { waitUntil("the stored profile") { it.viewModel.notLoggedIn.value != null } }

    /** Waits until [main]'s subscription check (after its update check) has stored the server's answer. */
    fun subscriptionChecked(main: MainActivity) =
        main.also { waitUntil("the main screen's subscription check") { it.viewModel.hasPremiumService.value != null } }

    /** Builds the activity that [from] started last, as the system would, and returns it. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
            ?: error("${from.javaClass.simpleName} started no activity")
        check(intent.component?.className == type.name) { "started ${intent.component?.className}, not ${type.name}" }
        return launch(type, intent).get()
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): ActivityController<T> {
        watchCrashes()
        val controller = Robolectric.buildActivity(type, intent).setup().visible()
        idle()
        crash?.let { throw it }
        return controller
    }

    /** The last uncaught exception on any thread of the app. */
    @Volatile
    var crash: Throwable? = null

    /** The crash handler the app installed last (each activity installs one as it is created). */
    var appCrashHandler: Thread.UncaughtExceptionHandler? = null

    private var watched: Application? = null

    /** The app's crash handler ends the process; while a test runs, a crash fails the test instead. */
    private fun watchCrashes() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (watched === app) return
        watched = app
        crash = null
        // The system creates the manifest's providers at process start; the host leaves that to us.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ir.ralvevel.app.firebaseinitprovider")
        // The host has no decoders: every sound the app plays is taken as a one-minute clip.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
                appCrashHandler = Thread.getDefaultUncaughtExceptionHandler()
                Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e; e.printStackTrace() }
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * Logs a child in as a user does: the avatar on the main screen opens the login, the parent's
     * mobile number gets a code by SMS, the code is typed, the child is chosen. Returns the main screen
     * shown after the login.
     */
    fun loginChild(mobile: String = "09120000001", childName: String = "Sara"): MainActivity {
        val main = start()
        click(main.findViewById(R.id.userAvatar))
        waitUntil("the login screen") { shadowOf(main).peekNextStartedActivity() != null }
        val login = follow(main, LoginActivity::class.java)
        idleFor(100)
        login.findViewById<EditText>(R.id.edtLoginMobileNum).setText(mobile)
        click(login.findViewById(R.id.btnLoginAction))
        waitUntil("the code to be sent") { backend.lastSmsTo(mobile) != null && login.findViewById<View>(R.id.otpCodeView) != null }
        val code = Regex("\\d{6}").find(backend.lastSmsTo(mobile)!!)!!.value
        idleFor(100)
        login.findViewById<EditText>(R.id.otpCodeView).setText(code)
        click(login.findViewById(R.id.btnLoginAction))
        waitUntil("the children") { login.findViewById<RecyclerView>(R.id.dependentUsersList)?.adapter?.itemCount ?: 0 > 0 }
        val children = login.findViewById<RecyclerView>(R.id.dependentUsersList)
        idleFor(500)
        val row = (0 until children.childCount).map { children.getChildAt(it) }.first { childName in texts(it) }
        click(row)
        waitUntil("the login to finish") { login.isFinishing }
        return profileKnown(launch(MainActivity::class.java).get())
    }

    /** Runs what is due on the main thread. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets [millis] of the app's time pass. */
    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Waits (in real time, for the network) until [done] holds. */
    fun waitUntil(what: String, seconds: Int = 15, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            idleFor(50)
            crash?.let { throw it }
            if (done()) return
            Thread.sleep(50)
        }
        idle()
        check(done()) { "timed out waiting for $what" }
    }

    /**
     * Called after each test: lets the app's network calls in flight finish and their answers run, so
     * that none lands on the main looper while the next test sets up.
     */
    fun quiet() {
        val end = System.currentTimeMillis() + 3000
        do idleFor(50) while (Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") } && System.currentTimeMillis() < end)
        idleFor(100)
    }

    fun click(view: View) {
        view.performClick()
        idle()
    }

    /** The text of the app's last toast (its own layout, `toastMessage`). */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toastMessage)?.text?.toString()

    /** The first dialog (or other fragment) of type [T] that [activity] shows. */
    inline fun <reified T> dialog(activity: Activity): T? =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** All texts shown under [root], in order. */
    fun texts(root: View): List<String> = buildList {
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }
}
