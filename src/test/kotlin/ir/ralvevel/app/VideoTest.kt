package ir.ralvevel.app

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.android.exoplayer2.Player
import ir.ralvevel.app.view.activity.FilmsActivity
import ir.ralvevel.app.view.activity.MainActivity
import ir.ralvevel.app.view.activity.PlayVideoActivity
import ir.ralvevel.app.view.activity.SingleVideoActivity
import ir.ralvevel.app.view.adapter.RelativeVideosAdapter
import ir.ralvevel.app.view.dialog.InformationDialog
import ir.ralvevel.app.view.dialog.NeedPremiumDialog
import ir.ralvevel.app.view.widget.ImageButton
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.util.downloader.DownloadForegroundService
import ir.ralvevel.domain.model.Video
import ir.ralvevel.domain.model.ProductType
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The video page, each job from the app's start with the backend stand-in: the films list
 * opens a film's page, which plays the stand-in's stream.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class VideoTest {
    @After
    fun quiet() = AppDriver.quiet()


    @Test
    fun aFilmOpensWithItsDetailsAndRelatedVideos() {
        val page = openFilm("The Brave Little Bunny")
        val related = page.findViewById<RecyclerView>(R.id.relativeVideoList).adapter as RelativeVideosAdapter
        // the stand-in relates films by character: another of Bunny's films (the list itself hides
        // while the film plays full screen)
        AppDriver.waitUntil("the related videos") { (0 until related.itemCount).any { related.getItem(it).title == "Bunny Learns to Count" } }
        assertEquals("The Brave Little Bunny", page.findViewById<TextView>(R.id.videoTitle).text.toString())
    }

    @Test
    fun playingPreparesTheStreamWithTheTokenAndGoesOnToTheNextVideo() {
        val page = openFilm("The Brave Little Bunny")
        val fragment = page.playerFragment!!
        AppDriver.waitUntil("the player") { fragment.videoPlayer != null }
        val player = fragment.videoPlayer!!
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString(),
            player.currentMediaItem!!.localConfiguration!!.uri.toString().startsWith(base() + "api/stream/hls/"))
        // the stand-in serves the stream only to the Bearer token of a signed-in user
        play("the stream ready") { player.playbackState == Player.STATE_READY }
        assertNull(player.playerError)
        // the quality choice lists the stream's video tracks
        AppDriver.click(fragment.binding.exoPlayerView.findViewById(R.id.exo_quality))
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        ShadowDialog.getLatestDialog().dismiss()
        // at its end the page asks for the next film
        play("the next film") { title(page) == "Robot Makes a Friend" }
    }

    @Test
    fun anAdPlaysFirstAndIsSkippedWhenItsTimerRunsOut() {
        val page = openFilm("Dino Picnic")
        val fragment = page.playerFragment!!
        AppDriver.waitUntil("the player") { fragment.videoPlayer != null }
        val ad = fragment.videoPlayer!!.currentMediaItem!!.localConfiguration!!.uri
        play("the skip count-down") { fragment.binding.skipTextView.text.startsWith("2") }
        assertEquals(View.VISIBLE, fragment.binding.skippButton.visibility)
        assertEquals("Toy shop", fragment.binding.actionLinkTextView.text.toString())
        assertFalse(fragment.binding.skippButton.isEnabled)
        play("the skip button") { fragment.binding.skippButton.isEnabled }
        click(fragment.binding.skippButton)
        AppDriver.waitUntil("the film's stream") { fragment.videoPlayer?.currentMediaItem?.localConfiguration?.uri != ad }
        assertEquals(View.GONE, fragment.binding.skippButton.visibility)
    }

    @Test
    fun aLockedVideoIsRefusedAndOffersASubscription() {
        val page = openFilm("Robot Makes a Friend")
        val register = page.findViewById<View>(R.id.registerView)
        AppDriver.waitUntil("the 403 lock") { register.visibility == View.VISIBLE }
        assertNull(page.playerFragment!!.videoPlayer)
        click(page.findViewById(R.id.registerBtn))
        assertNotNull(AppDriver.dialog<NeedPremiumDialog>(page))
        assertNull(AppDriver.dialog<InformationDialog>(page))
        // its download is refused too, and nothing goes to the download service
        AppDriver.dialog<NeedPremiumDialog>(page)!!.dismiss()
        grantStorage()
        click(page.findViewById(R.id.downloadBtn))
        AppDriver.waitUntil("the download's need-premium dialog") { AppDriver.dialog<NeedPremiumDialog>(page) != null }
        assertTrue(downloadStarts(page).none())
    }

    /** The services started since the last look that are the download service (analytics starts its own). */
    private fun downloadStarts(page: SingleVideoActivity) = generateSequence { shadowOf(page.application).nextStartedService }
        .filter { it.component?.className == DownloadForegroundService::class.java.name }

    @Test
    fun theDownloadButtonHandsTheFilmToTheDownloadService() {
        val page = openFilm("Fish School")
        grantStorage()
        click(page.findViewById(R.id.downloadBtn))
        var start: Intent? = null
        AppDriver.waitUntil("the download service started") { downloadStarts(page).firstOrNull()?.also { start = it } != null }
        assertEquals(DownloadForegroundService::class.java.name, start!!.component!!.className)
        assertEquals("download_command_start", start!!.getStringExtra("download_command_key"))
        assertEquals("vidFilm1008", (start!!.getSerializableExtra("download_video_model") as Video).videoHash)
    }

    @Test
    fun aRefusalWhileASavedSubscriptionEndIsAheadShowsTheInformationDialog() {
        val main = AppDriver.loginChild()
        // the main screen's own subscription check is in before the test saves its end time
        AppDriver.subscriptionChecked(main)
        // a subscription end time saved on this device that the server no longer honours
        prefs().edit().putLong("Pref_subscription_time_ends", System.currentTimeMillis() + 3_600_000).commit()
        val page = openFilm(main, "Robot Makes a Friend")
        AppDriver.waitUntil("the information dialog") { AppDriver.dialog<InformationDialog>(page) != null }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.registerView).visibility)

        // the phone turns: the system recreates the page and the dialog, whose button then closes it
        page.recreate()
        AppDriver.idle()
        val turned = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<SingleVideoActivity>().single()
        val restored = AppDriver.dialog<InformationDialog>(turned)!!
        click(restored.requireView().findViewById(R.id.btnPositive))
        assertFalse(restored.isAdded)
    }

    @Test
    fun theFreeFilmTimeUsedUpLocksTheFilm() {
        val main = AppDriver.loginChild(childName = "Ali")
        // the child has watched the day's free film time already (on another device)
        useUpFreeFilmTime(1001)
        val page = openFilm(main, "Dino Picnic")
        // the film's watch time goes to the server at once, and its answer locks the film
        play("the watch-time lock") { page.viewModel.needWatchingPremiumService.value == true }
        val action = page.findViewById<ImageButton>(R.id.btnVideoAction)
        assertEquals(View.VISIBLE, action.visibility)
        click(action)
        play("the need-premium dialog") { AppDriver.dialog<NeedPremiumDialog>(page) != null }
    }

    @Test
    fun aFavouriteIsSavedAndShownAgainOnReopening() {
        val main = AppDriver.loginChild()
        // a locked film: its page stays on it (a free one plays on to the next film)
        var page = openFilm(main, "Robot Makes a Friend")
        val like = { p: Activity -> shadowOf(p.findViewById<ImageButton>(R.id.btnFav).getImageView().drawable).createdFromResId }
        AppDriver.waitUntil("the favourite state") { like(page) == R.drawable.ic_not_like }
        click(page.findViewById(R.id.btnFav))
        AppDriver.waitUntil("the favourite on") { like(page) == R.drawable.ic_like_button }
        page.finish()
        page = reopen(main, "Robot Makes a Friend")
        AppDriver.waitUntil("the favourite shown again") { like(page) == R.drawable.ic_like_button }
        click(page.findViewById(R.id.btnFav))
        AppDriver.waitUntil("the favourite off") { like(page) == R.drawable.ic_not_like }
        page.finish()
        page = reopen(main, "Robot Makes a Friend")
        AppDriver.waitUntil("the favourite off again") { like(page) == R.drawable.ic_not_like }
    }

    @Test
    fun shareSendsTheFilmsLink() {
        val page = openFilm("Robot Makes a Friend")
        click(page.findViewById(R.id.btnShare))
        val chooser = shadowOf(page).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("redirectUrl=/films/1002"))
    }

    @Test
    fun theFilmsDeepLinkOpensTheVideo() {
        AppDriver.loginChild()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://deeplink.example/films/1005"))
        val linked = AppDriver.launch(MainActivity::class.java, link).get()
        val page = AppDriver.follow(linked, SingleVideoActivity::class.java)
        AppDriver.waitUntil("the linked film") { title(page) == "Bunny Learns to Count" }
        AppDriver.waitUntil("its stream") { page.playerFragment!!.videoPlayer != null }
    }

    @Test
    fun aDownloadedFilmPlaysFromItsFile() {
        val main = AppDriver.start()
        // the download left the film's file under its video hash in the app's files; the
        // downloads page hands the film to the page's offline player
        val file = File(main.filesDir, "vidFilm1008")
        File("stubs/backend/files/video.ts").copyTo(file, overwrite = true)
        val video = VideoModel(1008, 5008, ProductType.Film, "Fish School", null, "vidFilm1008", 0, false, false, 3, 2019, 8, 13, null)
        SingleVideoActivity.showDownloadedVideo(main, video)
        val page = AppDriver.follow(main, SingleVideoActivity::class.java)
        val fragment = page.playerFragment!!
        AppDriver.waitUntil("the player") { fragment.videoPlayer != null }
        assertEquals(Uri.fromFile(file).path, fragment.videoPlayer!!.currentMediaItem!!.localConfiguration!!.uri.path)
        play("the file playing") { fragment.videoPlayer!!.playbackState == Player.STATE_READY }
    }

    @Test
    fun thePlayerScreenLooksUpTheAddress() {
        val main = AppDriver.loginChild()
        // no screen of the app opens the online player: it is started through its own entry point
        PlayVideoActivity.showVideo(main, 1001L)
        val player = AppDriver.follow(main, PlayVideoActivity::class.java)
        val state = player.findViewById<TextView>(R.id.internetStateTextView)
        // the stand-in places 127.* in Iran: half-price traffic
        AppDriver.waitUntil("the address look-up") { state.text.toString() == player.getString(R.string.activity_play_half_price) }
    }

    // ---- helpers

    private fun openFilm(title: String): SingleVideoActivity {
        val main = AppDriver.loginChild()
        return openFilm(main, title)
    }

    /** Main screen -> the "Free films" title -> the films list -> the film. */
    private fun openFilm(main: MainActivity, title: String): SingleVideoActivity {
        val lists = main.findViewById<RecyclerView>(R.id.homeLists)
        AppDriver.waitUntil("the home lists") { find(lists, "Free films") != null }
        click(find(lists, "Free films")!!)
        films = AppDriver.follow(main, FilmsActivity::class.java)
        return reopen(main, title)
    }

    private var films: FilmsActivity? = null

    private fun reopen(main: MainActivity, title: String): SingleVideoActivity {
        val list = films!!.findViewById<RecyclerView>(R.id.filmsList)
        AppDriver.waitUntil("the films") { find(list, title) != null }
        var row = find(list, title)!!
        while (row.parent != list) row = row.parent as View
        click(row)
        val page = AppDriver.follow(films!!, SingleVideoActivity::class.java)
        AppDriver.waitUntil("the film's title") { title(page) == title }
        return page
    }

    private fun click(view: View) {
        AppDriver.click(view)
        // the app's buttons act once their press animation has run
        AppDriver.idleFor(300)
    }

    /** Lets the app's time pass in small steps while the player loads and plays in real time. */
    private fun play(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            AppDriver.idleFor(100)
            AppDriver.crash?.let { throw it }
            Thread.sleep(20)
        }
    }

    private fun title(page: Activity) = page.findViewById<TextView>(R.id.videoTitle).text.toString()

    private fun find(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The user allows the storage permission that both download buttons ask for. */
    private fun grantStorage() =
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private fun base() = "http://127.0.0.1:${AppDriver.backend.port()}/"

    private fun prefs() = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("RalvevelPreferences", Context.MODE_PRIVATE)

    /** The test's own call, with the signed-in child's token: the day's free film time (10 minutes) watched. */
    private fun useUpFreeFilmTime(entityId: Long) {
        val request = Request.Builder()
            .url(base() + "api/api/product/save-film-watchtime-and-check-is-user-allowed-to-continue-watching" +
                "?entityId=$entityId&watchTime=601&marketType=playstore")
            .header("accessToken", prefs().getString("Pref_user_token", null)!!)
            .post(ByteArray(0).toRequestBody())
            .build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) }
    }
}
