/*
 * Starts the app through AppDriver and checks how the splash and main screen react to server data,
 * device conditions and saved preferences. Server conditions change by pointing the
 * ralvevel.api.url system property at another address for one test, and finally always restores
 * it. Usage-lock state is written into preferences before the app starts. Most checks poll with
 * waitUntil until a view or view-model value reaches the expected state.
 */
package ir.ralvevel.app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import ir.ralvevel.app.di.PreferencesModule
import ir.ralvevel.app.util.MusicManager
import ir.ralvevel.app.view.activity.CollectionActivity
import ir.ralvevel.app.view.activity.DownloadVideoActivity
import ir.ralvevel.app.view.activity.FilmsActivity
import ir.ralvevel.app.view.activity.GridVideoListActivity
import ir.ralvevel.app.view.activity.MainActivity
import ir.ralvevel.app.view.activity.SearchActivity
import ir.ralvevel.app.view.activity.SettingActivity
import ir.ralvevel.app.view.activity.SplashActivity
import ir.ralvevel.app.view.activity.SubscriptionActivity
import ir.ralvevel.app.view.dialog.PromotionDialog
import ir.ralvevel.app.view.dialog.UpdateAppDialog
import ir.ralvevel.app.view.dialog.VpnDialog
import ir.ralvevel.data.preferences.RalvevelPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.util.DataSource
import java.io.IOException
import java.io.File
import java.nio.file.Files

/** The start and the main screen's jobs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainScreenTest {
    @After
    fun quiet() = AppDriver.quiet()

    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * Builds a new preferences object on every access over the app's shared preferences, so each
     * read sees current values.
     */
    private val prefs get() = RalvevelPreferences(PreferencesModule.provideSharedPreferences(context))

    private fun homeTitles(main: MainActivity): List<String> {
        // homeVideos loads asynchronously, so waiting until it is non-empty ensures that the !!
        // below finds a list.
        AppDriver.waitUntil("the home lists") { main.viewModel.homeVideos.value?.isNotEmpty() == true }
        return main.viewModel.homeVideos.value!!.map { it.title }
    }

    @Test
    fun splashShowsTheVersionThenTheMainScreenShowsTheHomeGroups() {
        // Evaluated only for its effect on AppDriver, before the splash is launched.
        AppDriver.backend
        val splash = AppDriver.launch(SplashActivity::class.java).get()
        assertTrue(splash.findViewById<TextView>(R.id.txtVersions).text.contains("3.6.0"))
        // Five seconds of clock let the splash move on to the main screen and finish itself.
        AppDriver.idleFor(5000)
        val main = AppDriver.follow(splash, MainActivity::class.java)
        assertTrue(splash.isFinishing)
        // Only the first three group titles are compared, in their order.
        assertEquals(listOf("Banners", "New films", "Serials"), homeTitles(main).take(3))
    }

    @Test
    fun anUnreachableServerShowsTheNoInternetLayout() {
        AppDriver.backend
        // Saved so that finally can put it back and later tests use the normal address. It is
        // changed before start, where the app makes its calls.
        val api = System.getProperty("ralvevel.api.url")
        System.setProperty("ralvevel.api.url", "http://127.0.0.1:9/api/")
        try {
            val main = AppDriver.start()
            val noData = main.findViewById<View>(R.id.homeNoData)
            AppDriver.waitUntil("the no-internet layout") { noData.visibility == View.VISIBLE }
            // Visibility alone is not enough: the layout must also show the no-network string.
            assertTrue(context.getString(R.string.error_no_network) in AppDriver.texts(noData))
        } finally {
            System.setProperty("ralvevel.api.url", api)
        }
    }

    /** Runs [block] with the app pointed at a second stand-in whose catalogue [edit] changes. */
    private fun withCatalogue(edit: (String) -> String, block: () -> Unit) {
        // Copies the catalogue folder to a temporary directory and edits catalogue.json there. It
        // starts a second server on port 0, which takes a free port that port() then reports. The
        // API URL is swapped only while block runs, and the old URL and the stopped server are
        // restored even if block throws.
        AppDriver.backend
        val data = Files.createTempDirectory("catalogue").toFile()
        File("stubs/backend").copyRecursively(data)
        File(data, "catalogue.json").run { writeText(edit(readText())) }
        val other = BackendServer.start(0, data.toPath())
        val api = System.getProperty("ralvevel.api.url")
        System.setProperty("ralvevel.api.url", "http://127.0.0.1:${other.port()}/api/")
        try {
            block()
        } finally {
            System.setProperty("ralvevel.api.url", api)
            other.stop()
        }
    }

    @Test
    fun aNewerVersionShowsTheUpdateDialog() = withCatalogue({ it.replace("\"lastVersion\": \"30600\"", "\"lastVersion\": \"30700\"") }) {
        val main = AppDriver.start()
        AppDriver.waitUntil("the update dialog") { AppDriver.dialog<UpdateAppDialog>(main) != null }
    }

    @Test
    fun thePromotionShowsWhenNoUpdateIsDue() {
        // With the unchanged catalogue no update is due, so the promotion dialog is the one
        // expected.
        val main = AppDriver.start()
        AppDriver.waitUntil("the promotion") { AppDriver.dialog<PromotionDialog>(main) != null }
    }

    @Test
    fun aVpnConnectionShowsTheVpnDialog() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // The VPN transport is set on the active network before start, so the app's check at start
        // sees it.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_VPN) })
        val main = AppDriver.start()
        AppDriver.waitUntil("the VPN dialog") { AppDriver.dialog<VpnDialog>(main) != null }
    }

    @Test
    fun theMuteButtonTogglesTheBackgroundMusic() {
        val main = AppDriver.start()
        // The first click mutes and saves true. The second unmutes and saves false, which the last
        // assertion checks together.
        AppDriver.click(main.findViewById(R.id.playMute))
        assertTrue(MusicManager.getInstance().isMute)
        assertTrue(prefs.backgroundMusicState)
        AppDriver.click(main.findViewById(R.id.playMute))
        assertTrue(!MusicManager.getInstance().isMute && !prefs.backgroundMusicState)
    }

    @Test
    fun theAppStartsWhenThePhoneCannotPlayItsSounds() {
        for (sound in listOf(R.raw.splash_audio, R.raw.home_audio))
            // Setting either sound as a data source makes the media player throw IOException. The
            // app must still start with no media player kept, and the mute button must still
            // toggle.
            ShadowMediaPlayer.addException(DataSource.toDataSource("android.resource://${context.packageName}/$sound"), IOException("no decoder"))
        val main = AppDriver.start()
        assertNull(MusicManager.getInstance().mediaPlayer)
        AppDriver.click(main.findViewById(R.id.playMute))
        assertTrue(MusicManager.getInstance().isMute)
    }

    @Test
    fun eachButtonOpensItsScreen() {
        val main = AppDriver.start()
        val buttons = mapOf(
            R.id.btnShowFilms to FilmsActivity::class.java, R.id.btnShowCollection to CollectionActivity::class.java,
            R.id.btnShowSearchBox to SearchActivity::class.java, R.id.btnShowDownloads to DownloadVideoActivity::class.java,
            R.id.userFavourites to GridVideoListActivity::class.java, R.id.btnShowPremium to SubscriptionActivity::class.java,
        )
        // nextStartedActivity takes the oldest started intent off the queue, so each round checks
        // only the screen its own button opened. mapOf keeps the order written.
        for ((button, screen) in buttons) {
            AppDriver.click(main.findViewById(button))
            AppDriver.idleFor(1000)
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun theSubscriptionStatusShowsTheUsersSubscription() {
        // Logs in with AppDriver's default arguments; that user is expected to have no
        // subscription.
        val main = AppDriver.loginChild()
        val status = main.findViewById<TextView>(R.id.txtSubscriptionStatus)
        AppDriver.waitUntil("the status") { status.text == context.getString(R.string.dialog_update_profile_no_subscription) }
    }

    @Test
    fun theDaysUsageUsedUpLocksTheAppUntilTheParentRenewsIt() {
        // With the timer on, 3600 of 3600 used, and the save time set to now, the day's usage is
        // already used up when the app reads it at start. That is why the lock is visible at once
        // without waiting.
        prefs.apply {
            usageTimerIsActive = true
            wholeUsageTime = 3600
            usedUsageTime = 3600
            lastSaveUsageTimeDate = System.currentTimeMillis() / 1000
        }
        val main = AppDriver.start()
        val lock = main.findViewById<View>(R.id.usageTimerLockView)
        assertEquals(View.VISIBLE, lock.visibility)
        // Renewal must open the settings screen in the with_password mode, read from its extra.
        AppDriver.click(lock.findViewById(R.id.renewalButton))
        val settings = shadowOf(main).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, settings.component?.className)
        assertEquals("with_password", settings.getStringExtra(SettingActivity.SETTING_TYPE_KEY))
    }
}
