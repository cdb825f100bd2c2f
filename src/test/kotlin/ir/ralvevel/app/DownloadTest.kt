package ir.ralvevel.app

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.Player
import ir.ralvevel.app.AppDriver.backend
import ir.ralvevel.app.AppDriver.click
import ir.ralvevel.app.AppDriver.follow
import ir.ralvevel.app.AppDriver.texts
import ir.ralvevel.app.AppDriver.waitUntil
import ir.ralvevel.app.util.downloader.DownloadForegroundService
import ir.ralvevel.app.view.activity.CollectionActivity
import ir.ralvevel.app.view.activity.DownloadVideoActivity
import ir.ralvevel.app.view.activity.DownloadVideoFragment
import ir.ralvevel.app.view.activity.FilmsActivity
import ir.ralvevel.app.view.activity.MainActivity
import ir.ralvevel.app.view.activity.SingleVideoActivity
import ir.ralvevel.app.view.dialog.ConfirmationDialog
import ir.ralvevel.app.view.dialog.NeedPremiumDialog
import ir.ralvevel.app.view.dialog.OfflineDialog
import ir.ralvevel.app.view.fragment.HlsPlayerFragment
import ir.ralvevel.domain.model.DownloadState
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Downloads, the downloads list, offline playing and offline mode, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DownloadTest {

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** The file the stand-in serves for every video hash. */
    private val served = File("stubs/backend/files/video.ts").readBytes()

    @After
    fun networkBack() {
        AppDriver.quiet()
        backend.unreachable = false
        backend.fileBytesPerSecond = 0
    }

    /** Families of the stand-in's catalogue: one that never pays, one that the tests give a subscription. */
    private val unpaid = "09120000071"
    private val paid = "09120000072"

    private fun login(mobile: String): MainActivity = AppDriver.loginChild(mobile, "Dana")

    /** The films screen from the main screen, then the video page of the film with this title. */
    private fun openFilm(main: MainActivity, title: String): SingleVideoActivity {
        click(main.findViewById(R.id.btnShowFilms))
        val films = follow(main, FilmsActivity::class.java)
        val list = films.findViewById<RecyclerView>(R.id.filmsList)
        waitUntil("the film $title") { row(list, title) != null }
        click(row(list, title)!!)
        return follow(films, SingleVideoActivity::class.java)
    }

    private fun row(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }

    /** The download button, with the storage and notification permissions granted when asked. */
    private fun clickDownload(video: SingleVideoActivity) {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS)
        click(video.findViewById(R.id.downloadBtn))
    }

    /** The next command the app sent to the download service (the system hands it over, see [serve]). */
    private fun startedService(): Intent {
        var command: Intent? = null
        waitUntil("a command to the download service") {
            command = generateSequence { shadowOf(app).nextStartedService }
                .firstOrNull { it.component?.className == DownloadForegroundService::class.java.name }
            command != null
        }
        return command!!
    }

    private var service: ServiceController<DownloadForegroundService>? = null
    private var startId = 0

    /** Hands a command to the download service as the system would: to the running one, else to a new one. */
    private fun serve(intent: Intent): DownloadForegroundService {
        service?.takeIf { shadowOf(it.get()).isStoppedBySelf }?.let { it.destroy(); service = null }
        val controller = service ?: Robolectric.buildService(DownloadForegroundService::class.java, intent).create()
        service = controller
        controller.withIntent(intent).startCommand(0, ++startId)
        AppDriver.idle()
        return controller.get()
    }

    private fun notification(id: Int): Notification? =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(id)

    private fun title(n: Notification?) = n?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString()

    private inline fun <reified T : DialogFragment> dialog(activity: AppCompatActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull()

    private fun state(downloads: DownloadVideoActivity) = downloads.downloadAdapter.objects.singleOrNull()?.downloadState

    /** Job 1: the video page's download button -> download-request/V2 -> the service fetches the file. */
    @Test
    fun downloadsAVideoIntoTheAppsFiles() {
        val main = login(unpaid)
        backend.fileBytesPerSecond = 2500
        val video = openFilm(main, "The Brave Little Bunny")
        clickDownload(video)
        val service = serve(startedService())
        assertEquals(app.getString(R.string.foreground_is_downloading), title(shadowOf(service).lastForegroundNotification))

        waitUntil("the progress in the notification") {
            (notification(1)?.extras?.getInt(Notification.EXTRA_PROGRESS) ?: 0) > 0
        }
        waitUntil("the download") { notification(20) != null }
        assertEquals(app.getString(R.string.foreground_download_completed_notification), title(notification(20)))
        assertArrayEquals(served, File(app.filesDir, "vidFilm1001").readBytes())
        assertTrue(shadowOf(service).isStoppedBySelf)
        waitUntil("the download event") { backend.downloadEventsOf(1001) == 1 }
    }

    /** Job 1's rule: the file server's 403 makes the service ask download-request/V2 again and retry. */
    @Test
    fun fileServer403MakesTheServiceAskAgainAndRetry() {
        backend.grantSubscription(paid, 1)
        val main = login(paid)
        val video = openFilm(main, "Robot Makes a Friend")
        clickDownload(video)
        val start = startedService()
        // the film's stream is loaded and the film paused, so that no call of the page refreshes the token
        waitUntil("the film's stream") { video.playerFragment?.videoPlayer?.bufferedPercentage == 100 }
        video.playerFragment!!.videoPlayer!!.pause()
        // the access token runs out before the service fetches the file (no call in flight to refresh it first)
        val api = ((app as RalvevelApp).generatedComponent() as DaggerRalvevelApp_HiltComponents_SingletonC).provideOkHttpClientProvider.get()
        waitUntil("the page's calls to end") { api.dispatcher.runningCallsCount() == 0 }
        backend.expireAccessTokens(paid)
        serve(start)
        serve(startedService())
        waitUntil("the download") { notification(20) != null }
        assertArrayEquals(served, File(app.filesDir, "vidFilm1002").readBytes())
    }

    /** Job 2: the downloads list (main screen's button) shows the state; pause, resume and remove work. */
    @Test
    fun downloadsListPausesResumesAndRemoves() {
        backend.grantSubscription(paid, 1)
        val main = login(paid)
        backend.fileBytesPerSecond = 1000
        serve(run { clickDownload(openFilm(main, "Dino Picnic")); startedService() })

        click(main.findViewById(R.id.btnShowDownloads))
        val downloads = follow(main, DownloadVideoActivity::class.java)
        waitUntil("the download in the list") { state(downloads) == DownloadState.IS_DOWNLOADING }
        val list = downloads.findViewById<RecyclerView>(R.id.downloadsList)
        click(list.getChildAt(0).findViewById(R.id.startDownload))
        serve(startedService())
        waitUntil("paused") { state(downloads) == DownloadState.IS_PAUSED }

        backend.fileBytesPerSecond = 0
        click(list.getChildAt(0).findViewById(R.id.startDownload))
        serve(startedService())
        waitUntil("resumed to the end") { state(downloads) == DownloadState.DOWNLOAD_COMPLETED }
        assertArrayEquals(served, File(app.filesDir, "vidFilm1003").readBytes())

        click(list.getChildAt(0).findViewById(R.id.deleteVideo))
        click(dialog<ConfirmationDialog>(downloads)!!.requireView().findViewById(R.id.btnPositive))
        waitUntil("removed") { downloads.downloadAdapter.objects.isEmpty() }
        assertFalse(File(app.filesDir, "vidFilm1003").exists())
        assertEquals(View.VISIBLE, downloads.findViewById<View>(R.id.videoFullScreenNoData).visibility)
    }

    /** Job 3: the finished download's notification -> the downloads list -> the video plays from the file. */
    @Test
    fun playsADownloadedVideoOffline() {
        val main = login(unpaid)
        serve(run { clickDownload(openFilm(main, "Bunny Learns to Count")); startedService() })
        waitUntil("the download") { notification(20) != null }

        val downloads = AppDriver.launch(DownloadVideoActivity::class.java,
            shadowOf(notification(20)!!.contentIntent).savedIntent).get()
        waitUntil("the download in the list") { state(downloads) == DownloadState.DOWNLOAD_COMPLETED }
        click(downloads.findViewById<RecyclerView>(R.id.downloadsList).getChildAt(0).findViewById(R.id.startDownload))
        val player = follow(downloads, SingleVideoActivity::class.java)
        val fragment = player.supportFragmentManager.fragments.filterIsInstance<HlsPlayerFragment>().single()
        waitUntil("the player") { fragment.videoPlayer != null }
        assertEquals(File(app.filesDir, "vidFilm1005").path,
            fragment.videoPlayer!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(View.GONE, player.findViewById<View>(R.id.downloadBtn).visibility)
    }

    /** Job 3's rule: when an offline video ends, the download after it plays, not the same one again. */
    @Test
    fun theNextDownloadPlaysWhenAnOfflineVideoEnds() {
        val main = login(unpaid)
        for (title in listOf("Bunny Learns to Count", "Dino Picnic"))
            serve(run { clickDownload(openFilm(main, title)); startedService() })
        click(main.findViewById(R.id.btnShowDownloads))
        val downloads = follow(main, DownloadVideoActivity::class.java)
        val objects = downloads.downloadAdapter.objects
        waitUntil("both downloads") { objects.size == 2 && objects.all { it.downloadState == DownloadState.DOWNLOAD_COMPLETED } }
        val list = downloads.findViewById<RecyclerView>(R.id.downloadsList)
        click(list.getChildAt(objects.indexOfFirst { it.videoHash == "vidFilm1005" }).findViewById(R.id.startDownload))
        val player = follow(downloads, SingleVideoActivity::class.java)
        val fragment = player.supportFragmentManager.fragments.filterIsInstance<HlsPlayerFragment>().single()
        waitUntil("the player") { fragment.videoPlayer != null }
        // the player reaches the end of the file
        fragment.onPlaybackStateChanged(Player.STATE_ENDED)
        waitUntil("the next video") { player.viewModel.hlsStream.value != null }
        assertEquals(File(app.filesDir, "vidFilm1003").path, player.viewModel.hlsStream.value!!.link)
    }

    private val connectivity get() = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** The network is gone (no connection, the server unreachable) or back (validated internet). */
    private fun network(up: Boolean) {
        backend.unreachable = !up
        shadowOf(connectivity).setDefaultNetworkActive(up)
        if (up) {
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        }
    }

    /** Job 4: no network -> the collection's offline dialog -> downloads in offline mode; back online when it returns. */
    @Test
    fun offlineModeWhenTheNetworkIsGoneAndBackWhenItReturns() {
        val main = AppDriver.start()
        network(false)
        click(main.findViewById(R.id.btnShowCollection))
        val collection = follow(main, CollectionActivity::class.java)
        waitUntil("the offline dialog") { dialog<OfflineDialog>(collection) != null }
        click(dialog<OfflineDialog>(collection)!!.requireView().findViewById(R.id.btnAction))
        val downloads = follow(collection, DownloadVideoActivity::class.java)
        waitUntil("the internet check") { downloads.viewModel.isInternetConnected.value == false }
        assertEquals(View.VISIBLE, downloads.findViewById<View>(R.id.videoFullScreenNoData).visibility)

        network(true)
        waitUntil("the internet is back") { downloads.viewModel.isInternetConnected.value == true }
        assertTrue(downloads.viewModel.checkingInternetJob.isCancelled)
    }

    /** Job 4: the downloads fragment's opener starts the downloads screen in the mode it is given. */
    @Test
    fun theDownloadsOpenerKeepsTheOfflineMode() {
        val main = AppDriver.start()
        network(false)
        DownloadVideoFragment.showDownloadActivity(main, DownloadVideoFragment.State.OFFLINE_MODE)
        val downloads = follow(main, DownloadVideoActivity::class.java)
        waitUntil("the internet check") { downloads.viewModel.isInternetConnected.value == false }
    }

    /** Job 5: without a subscription, downloading a locked video is refused with the need-premium dialog. */
    @Test
    fun lockedVideoWithoutSubscriptionIsRefused() {
        val main = login(unpaid)
        val video = openFilm(main, "Robot Makes a Friend")
        assertNull(dialog<NeedPremiumDialog>(video))
        clickDownload(video)
        waitUntil("the need-premium dialog") { dialog<NeedPremiumDialog>(video) != null }
        assertTrue(generateSequence { shadowOf(app).nextStartedService }.none { it.component?.className == DownloadForegroundService::class.java.name })
    }
}
