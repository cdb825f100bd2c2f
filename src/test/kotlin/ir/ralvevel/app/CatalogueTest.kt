package ir.ralvevel.app

import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.net.Uri
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.view.activity.CollectionActivity
import ir.ralvevel.app.view.activity.FilmsActivity
import ir.ralvevel.app.view.activity.GridVideoListActivity
import ir.ralvevel.app.view.activity.MainActivity
import ir.ralvevel.app.view.activity.SearchActivity
import ir.ralvevel.app.view.activity.SeasonActivity
import ir.ralvevel.app.view.activity.SerialActivity
import ir.ralvevel.app.view.activity.SingleVideoActivity
import ir.ralvevel.app.view.dialog.RateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Browsing the catalogue from the main screen, with the backend stand-in's catalogue. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CatalogueTest {
    @After
    fun quiet() = AppDriver.quiet()


    @Test
    fun filmsPageInAndOpenTheirVideoPage() {
        val main = AppDriver.start()
        AppDriver.click(main.findViewById(R.id.btnShowFilms))
        val films = AppDriver.follow(main, FilmsActivity::class.java)
        AppDriver.waitUntil("the films and their banner") { count(films, R.id.filmsList) == 12 && count(films, R.id.bannersList) == 1 }
        // scrolling to the end asks the next page: the stand-in has no more, so paging ends there
        films.findViewById<RecyclerView>(R.id.filmsList).scrollToPosition(11)
        AppDriver.waitUntil("the next page") { !films.viewModel.hasMoreFilms }
        settle()
        AppDriver.click(item(films, R.id.filmsList, "Dino Picnic"))
        assertEquals("Dino Picnic", shown(AppDriver.follow(films, SingleVideoActivity::class.java)))
    }

    @Test
    fun collectionByAgeRangeAndCharacterVideos() {
        val main = AppDriver.start()
        AppDriver.click(main.findViewById(R.id.btnShowCollection))
        val collection = AppDriver.follow(main, CollectionActivity::class.java)
        AppDriver.waitUntil("serials and characters") { count(collection, R.id.collectionList) == 2 && count(collection, R.id.charactersList) == 4 }
        AppDriver.click(collection.findViewById(R.id.ageRangeHolder_2_5))
        settle()
        assertEquals(listOf("Ocean Friends"), AppDriver.texts(collection.findViewById(R.id.collectionList)))
        AppDriver.click(row(collection, R.id.charactersList, 2)) // Dino
        val grid = AppDriver.follow(collection, GridVideoListActivity::class.java)
        // the screen loads on create and again on resume: the list ends with the character's three videos
        val dino = listOf("Dino Picnic", "Dino Dance Party", "The Sleepy Dino")
        AppDriver.waitUntil("Dino's videos") { AppDriver.texts(grid.findViewById(R.id.videosList)) == dino }
        settle()
        assertEquals(dino, AppDriver.texts(grid.findViewById(R.id.videosList)))
    }

    @Test
    fun serialSeasonsAndEpisodesAreCachedAndAnEpisodeOpensItsVideoPage() {
        val main = AppDriver.start()
        AppDriver.waitUntil("the home lists") { count(main, R.id.homeLists) > 0 }
        settle()
        AppDriver.click(item(main, R.id.homeLists, "Little Builders"))
        val serial = AppDriver.follow(main, SeasonActivity::class.java)
        AppDriver.waitUntil("the seasons") { count(serial, R.id.seasonList) == 2 }
        settle()
        assertEquals(listOf("Little Builders - Season 1", "The Workshop", "A Chair for Bunny", "The Wobbly Table",
            "Little Builders - Season 2", "A Bridge over the Stream", "The Tall Tower"), AppDriver.texts(serial.findViewById(R.id.seasonList)))
        val component = (main.application as RalvevelApp).generatedComponent() as DaggerRalvevelApp_HiltComponents_SingletonC
        assertTrue(component.provideChacherProvider.get().serialCacheExists(2001))
        AppDriver.click(item(serial, R.id.seasonList, "The Tall Tower"))
        assertEquals("The Tall Tower", shown(AppDriver.follow(serial, SingleVideoActivity::class.java)))
    }

    @Test
    fun seasonPageFromTheDeepLinks() {
        AppDriver.start()
        val season = deepLink("https://links.example/episodes/2201")
        AppDriver.waitUntil("the season's episodes") { count(season, R.id.seasonList) == 2 }
        settle()
        assertEquals(listOf("Hello Reef", "The Shy Octopus"), AppDriver.texts(season.findViewById(R.id.seasonList)))
        // the link names no title: the season's own is fetched and shown in the header
        AppDriver.waitUntil("the season's title") { season.viewModel.title.value != null }
        val header = season.findViewById<TextView>(R.id.txtTitle)
        assertEquals(View.VISIBLE to ". Ocean Friends - Season 1", header.visibility to header.text.toString())
        val serial = deepLink("https://links.example/seasons/2002")
        AppDriver.waitUntil("the serial's seasons") { count(serial, R.id.seasonList) == 2 }
    }

    @Test
    fun searchByTextAndVoice() {
        val main = AppDriver.start()
        AppDriver.click(main.findViewById(R.id.btnShowSearchBox))
        val search = AppDriver.follow(main, SearchActivity::class.java)
        val noData = search.findViewById<View>(R.id.searchNoData)
        search.findViewById<EditText>(R.id.edtSearchFor).setText("dino")
        AppDriver.click(search.findViewById(R.id.btnSearch))
        AppDriver.waitUntil("the results") { count(search, R.id.searchList) == 3 }
        settle()
        // the list asks its next page when laid out; a search made while a page loads is dropped
        AppDriver.waitUntil("the next page") { !search.viewModel.isLoading() }
        assertEquals(listOf("Dino Dance Party", "Dino Picnic", "The Sleepy Dino"), AppDriver.texts(search.findViewById(R.id.searchList)).sorted())
        assertEquals(0f, noData.alpha)
        // no match: the not-found layout
        search.findViewById<EditText>(R.id.edtSearchFor).setText("zebra")
        AppDriver.click(search.findViewById(R.id.btnSearch))
        AppDriver.waitUntil("not found") { noData.alpha == 1f }
        assertEquals(0, count(search, R.id.searchList))
        // an empty field turns the button into the microphone; the recognizer's text goes to the same search
        search.findViewById<EditText>(R.id.edtSearchFor).setText("")
        shadowOf(search.packageManager).addResolveInfoForIntentNoDefaults(Intent(RecognitionService.SERVICE_INTERFACE),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "voice"; name = "voice.Recognizer" } })
        AppDriver.click(search.findViewById(R.id.btnSearch))
        val asked = shadowOf(search).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        shadowOf(search).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("robot")))
        AppDriver.waitUntil("the voice results") { count(search, R.id.searchList) == 3 }
        settle()
        assertEquals("robot", search.findViewById<EditText>(R.id.edtSearchFor).text.toString())
        assertTrue(AppDriver.texts(search.findViewById(R.id.searchList)).all { it.contains("Robot") })
        assertFalse(noData.alpha == 1f)
    }


    @Test
    fun serialCommentsReadMoreSendLikeAndDislike() {
        val main = AppDriver.loginChild()
        // nothing on the main screen opens this screen (only the home fragment, which has no place): its own entry
        SerialActivity.showSerial(main, 2001L, "Little Builders")
        var serial = AppDriver.follow(main, SerialActivity::class.java)
        AppDriver.idleFor(2100) // the screen waits two seconds before it asks for the seasons
        AppDriver.waitUntil("the seasons and the likes") { count(serial, R.id.seasonList) == 2 && serial.viewModel.activityInfoModel.value != null }
        settle()
        // an empty comment is not sent; the others go to the top of the list
        for ((sent, text) in listOf("  ", "First", "Second", "Third", "Fourth").withIndex()) {
            serial.findViewById<EditText>(R.id.writeCommentEditText).setText(text)
            AppDriver.click(serial.findViewById(R.id.sendIcon))
            AppDriver.waitUntil("the comment") { count(serial, R.id.commentsList) == sent }
        }
        // the product's like and dislike
        AppDriver.click(serial.findViewById<View>(R.id.activityInfoLike))
        AppDriver.waitUntil("the like") { serial.viewModel.activityInfoModel.value?.liked == true }
        AppDriver.click(serial.findViewById<View>(R.id.activityInfoDislike))
        AppDriver.waitUntil("the dislike") { serial.viewModel.activityInfoModel.value?.disliked == true }
        settle()
        assertEquals(listOf("0", "1"), listOf(R.id.activityInfoLike, R.id.activityInfoDislike).map {
            serial.findViewById<View>(it).findViewById<android.widget.TextView>(R.id.countTextView).text.toString() })
        // opened again: the short list, then more
        SerialActivity.showSerial(main, 2001L, "Little Builders")
        serial = AppDriver.follow(main, SerialActivity::class.java)
        AppDriver.waitUntil("the first comments") { count(serial, R.id.commentsList) == 3 }
        settle()
        assertEquals(View.VISIBLE, serial.findViewById<View>(R.id.moreCommentsViews).visibility)
        AppDriver.click(serial.findViewById(R.id.moreCommentsTextView))
        AppDriver.waitUntil("more comments") { count(serial, R.id.commentsList) == 4 }
        settle()
        assertEquals(listOf("Fourth", "Third", "Second", "First"), (0..3).map { texts(serial, R.id.commentsList, it)[1] })
        // a comment's like, then its dislike, which takes the like back
        AppDriver.click(row(serial, R.id.commentsList, 0).findViewById(R.id.likeHolder))
        AppDriver.waitUntil("the comment's like") { texts(serial, R.id.commentsList, 0).contains("1") }
        AppDriver.click(row(serial, R.id.commentsList, 0).findViewById(R.id.disLikeHolder))
        AppDriver.waitUntil("the comment's dislike") { texts(serial, R.id.commentsList, 0).takeLast(2) == listOf("0", "1") }
    }

    @Test
    fun lockedEpisodeOpensOnlyWithASubscriptionEndTimeAhead() {
        AppDriver.loginChild(FAMILY, "Rana")
        var video = openEpisode("The Shy Octopus")
        AppDriver.waitUntil("the premium answer") { video.viewModel.needRegisterVideoPremiumService.value == true }
        assertNull(video.viewModel.hlsStream.value)
        // the family pays (the test's own call); the app learns the end time when it starts again
        AppDriver.backend.grantSubscription(FAMILY, 1)
        AppDriver.subscriptionChecked(AppDriver.start())
        video = openEpisode("The Shy Octopus")
        AppDriver.waitUntil("the stream") { video.viewModel.hlsStream.value != null }
        assertFalse(video.viewModel.needRegisterVideoPremiumService.value == true)
    }

    @Test
    fun rateTheAppOnlyWhenTheServerAllowsAndNotAgainAfterTheChoice() {
        val main = AppDriver.loginChild(FAMILY, "Rana")
        // the server does not allow it yet
        var films = openFilms(main)
        AppDriver.waitUntil("the server's answer") { films.viewModel.showRateDialog.value == false }
        assertNull(AppDriver.dialog<RateDialog>(films))
        // the child plays the season's three episodes past their half (each plays on to the next),
        // until the server has counted the three
        val season = deepLink("https://links.example/episodes/2101")
        AppDriver.waitUntil("the episodes") { count(season, R.id.seasonList) == 3 }
        settle()
        AppDriver.click(item(season, R.id.seasonList, "The Workshop"))
        val video = AppDriver.follow(season, SingleVideoActivity::class.java)
        AppDriver.click(video.findViewById(R.id.playVideoButton))
        val end = System.currentTimeMillis() + 30_000
        while (AppDriver.backend.episodesSeenIn(FAMILY) < 3) {
            check(System.currentTimeMillis() < end) { "timed out playing the episodes" }
            AppDriver.idleFor(100)
            Thread.sleep(20)
        }
        films = openFilms(main)
        AppDriver.waitUntil("the rate dialog") { AppDriver.dialog<RateDialog>(films) != null }
        AppDriver.click(AppDriver.dialog<RateDialog>(films)!!.requireView().findViewById(R.id.btnAction))
        assertEquals("market://details?id=ir.ralvevel.app", shadowOf(films).nextStartedActivity.dataString)
        // the choice is remembered: not asked again
        AppDriver.click(main.findViewById(R.id.btnShowCollection))
        val collection = AppDriver.follow(main, CollectionActivity::class.java)
        AppDriver.waitUntil("the check") { collection.viewModel.showRateDialog.value == false }
        assertNull(AppDriver.dialog<RateDialog>(collection))
    }

    // ---- helpers

    private companion object {
        /** A family of the stand-in's test accounts that only these tests use (child Rana). */
        const val FAMILY = "09120000008"
    }

    private fun texts(a: Activity, list: Int, position: Int) = AppDriver.texts(row(a, list, position))

    private fun openFilms(main: MainActivity): FilmsActivity {
        AppDriver.click(main.findViewById(R.id.btnShowFilms))
        return AppDriver.follow(main, FilmsActivity::class.java)
    }

    /** From the link of season 2201, one of its episodes, and its play action. */
    private fun openEpisode(title: String): SingleVideoActivity {
        val season = deepLink("https://links.example/episodes/2201")
        AppDriver.waitUntil("the episodes") { count(season, R.id.seasonList) == 2 }
        settle()
        AppDriver.click(item(season, R.id.seasonList, title))
        val video = AppDriver.follow(season, SingleVideoActivity::class.java)
        AppDriver.click(video.findViewById(R.id.playVideoButton))
        return video
    }

    private fun count(a: Activity, list: Int) = a.findViewById<RecyclerView>(list).adapter?.itemCount ?: 0

    /** Lets a frame pass, so lists lay out what they were given. */
    private fun settle() = AppDriver.idleFor(300)

    private fun row(a: Activity, list: Int, position: Int): View =
        a.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView

    /** The clickable item that shows [title] in [list] or in a list nested in its rows. */
    private fun item(a: Activity, list: Int, title: String): View {
        fun find(rv: RecyclerView): View? {
            for (i in 0 until rv.childCount) {
                val row = rv.getChildAt(i)
                val nested = (row as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } }.orEmpty().filterIsInstance<RecyclerView>()
                if (nested.isEmpty() && title in AppDriver.texts(row)) return row.findViewById(R.id.parent) ?: row
                nested.forEach { n -> find(n)?.let { return it } }
            }
            return null
        }
        return find(a.findViewById(list)) ?: error("no item $title in ${AppDriver.texts(a.findViewById(list))}")
    }

    /** The title of the video a video page was opened with. */
    private fun shown(video: SingleVideoActivity) = video.intent.getParcelableExtra<VideoModel>("video_extra")!!.title

    /** A link the user taps elsewhere: the system starts the main screen with it. */
    private fun deepLink(link: String): SeasonActivity {
        val main = AppDriver.launch(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).get()
        return AppDriver.follow(main, SeasonActivity::class.java)
    }
}
