package ir.ralvevel.app

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.view.activity.GridVideoListActivity
import ir.ralvevel.app.view.activity.LoginActivity
import ir.ralvevel.app.view.activity.MainActivity
import ir.ralvevel.app.view.activity.ProfileActivity
import ir.ralvevel.app.view.activity.SingleVideoActivity
import ir.ralvevel.app.view.activity.SplashActivity
import ir.ralvevel.app.view.widget.ImageButton
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * The child's profile: each job from the app's start against the backend stand-in.
 * This build's profile is ProfileActivity (main screen's avatar button, `profile` deep link); the
 * favourites list is GridVideoListActivity in its favourites mode (main screen's favourites button).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProfileTest {

    /** Logged out, the main screen's profile button asks to log in: it opens the login screen. */
    @Test
    fun loggedOutProfileButtonOpensLogin() {
        // start() returns once the main screen knows the child is logged out: the button has its action.
        val main = AppDriver.start()
        AppDriver.click(main.findViewById<ImageButton>(R.id.userAvatar))
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    /** The profile shows the child's name, avatar and subscription status (three months paid), as the server holds them. */
    @Test
    fun profileShowsNameAvatarAndSubscription() {
        AppDriver.backend.grantSubscription(SUBSCRIBED, 2)
        val profile = openProfile(AppDriver.loginChild(SUBSCRIBED, "Mina"), "Mina")
        assertEquals("Time left: 89 days", text(profile, R.id.subscriptionStatus))
        assertEquals(View.GONE, profile.findViewById<View>(R.id.btnBuySubscription).visibility)
        assertEquals(server()["avatar"].asString, room().avatar)
        assertNotNull(profile.findViewById<android.widget.ImageView>(R.id.userAvatar).drawable)
    }

    /** A new name is saved on the server and in Room. */
    @Test
    fun editNameSavedOnServerAndInRoom() {
        val profile = openProfile(AppDriver.loginChild(ACCOUNT, "Ali"), "Ali")
        restoreAfter(server())
        profile.findViewById<EditText>(R.id.edtUsername).setText("Ali Reza")
        AppDriver.click(profile.findViewById(R.id.btnUpdateProfile))
        AppDriver.waitUntil("the saved message") { AppDriver.toast() == "Profile of Ali Reza updated." }
        assertEquals("Ali Reza", server()["nickname"].asString)
        assertEquals("Ali Reza", room().nickName)
    }

    /** An empty name is refused: the save button goes away and nothing is sent. */
    @Test
    fun emptyNameIsNotSent() {
        val profile = openProfile(AppDriver.loginChild(ACCOUNT, "Sara"), "Sara")
        profile.findViewById<EditText>(R.id.edtUsername).setText("")
        AppDriver.idle()
        assertEquals(View.GONE, profile.findViewById<View>(R.id.btnUpdateProfile).visibility)
        assertEquals("Sara", server()["nickname"].asString)
    }

    /** The avatars dialog lists the server's categories (then cached); the chosen avatar is saved. */
    @Test
    fun changeAvatarFromTheAvatarsDialog() {
        val profile = openProfile(AppDriver.loginChild(ACCOUNT, "Sara"), "Sara")
        restoreAfter(server())
        AppDriver.click(profile.findViewById(R.id.editAvatar))
        val dialog = profile.avatarsDialog!!.requireView()
        val pager = dialog.findViewById<ViewPager2>(R.id.avatarsPager)
        AppDriver.waitUntil("the avatar categories") { (pager.adapter?.itemCount ?: 0) == 2 }
        AppDriver.idle()
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        val grid = page.findViewById<RecyclerView>(R.id.avatarList)
        AppDriver.click(grid.findViewHolderForAdapterPosition(1)!!.itemView)
        AppDriver.click(dialog.findViewById(R.id.btnUpdateProfile))
        AppDriver.waitUntil("the dialog to close") { profile.avatarsDialog!!.dialog == null }
        assertEquals("imgAvatarAnimals2", server()["avatar"].asString)
        assertEquals("imgAvatarAnimals2", room().avatar)
        assertEquals(2, runBlocking { component().provideChacherProvider.get().getAvatars() }!!.size)
    }

    /**
     * The main screen's favourites button lists the child's favourites, newest first; one opens its
     * video page; with none left, the page shows its empty state.
     */
    @Test
    fun favouritesButtonListsTheFavourites() {
        val main = AppDriver.loginChild(ACCOUNT, "Sara")
        val token = component().ralvevelPreferences().userToken!!
        val added = listOf("entityId=1003&postId=5003", "entityId=1005&postId=5005")
        added.forEach { call("api/product/addProductToUserFavoriteList?$it") }
        cleanup = { added.forEach { open("api/product/removeProductFromUserFavoriteList?$it", token).responseCode } }
        AppDriver.click(main.findViewById<ImageButton>(R.id.userFavourites))
        val list = AppDriver.follow(main, GridVideoListActivity::class.java)
        assertEquals("Favourites", text(list, R.id.pageTitle))
        val videos = list.findViewById<RecyclerView>(R.id.videosList)
        AppDriver.waitUntil("the favourites") { videos.adapter!!.itemCount == 2 }
        AppDriver.idle()
        assertEquals(listOf("Bunny Learns to Count", "Dino Picnic"), AppDriver.texts(videos))
        AppDriver.click(videos.findViewHolderForAdapterPosition(1)!!.itemView)
        val page = shadowOf(list).nextStartedActivity
        assertEquals(SingleVideoActivity::class.java.name, page.component?.className)
        assertEquals(1003L, page.getParcelableExtra<VideoModel>("video_extra")!!.entityId)

        cleanup(); cleanup = {}
        AppDriver.click(main.findViewById<ImageButton>(R.id.userFavourites))
        val empty = AppDriver.follow(main, GridVideoListActivity::class.java)
        AppDriver.waitUntil("the empty state") { empty.findViewById<View>(R.id.videosNoData).visibility == View.VISIBLE }
        assertEquals(0, empty.findViewById<RecyclerView>(R.id.videosList).adapter!!.itemCount)
    }

    /** Log out after the confirm dialog: tokens revoked on the server and cleared, the app starts over. */
    @Test
    fun logOutAfterConfirm() {
        val profile = openProfile(AppDriver.loginChild(ACCOUNT, "Sara"), "Sara")
        val token = component().ralvevelPreferences().userToken!!
        AppDriver.click(profile.findViewById(R.id.btnLogout))
        val confirm = profile.supportFragmentManager.findFragmentByTag("ConfirmationDialogFragment") as DialogFragment
        AppDriver.click(confirm.requireView().findViewById(R.id.btnPositive))
        AppDriver.waitUntil("the app to start over from the splash") {
            shadowOf(profile).peekNextStartedActivity()?.component?.className == SplashActivity::class.java.name
        }
        assertFalse(component().ralvevelPreferences().isUserLoggedIn)
        assertNull(runBlocking { component().provideAppDatabaseProvider.get().userDAO().getUser() })
        assertEquals(401, status("api/account/getUserInfo", token))
    }

    /** What a test changed on the shared stand-in is put back, for the tests that follow. */
    private var cleanup: () -> Unit = {}

    @After
    fun putBack() {
        AppDriver.quiet()
        cleanup()
    }

    private fun restoreAfter(user: JsonObject) {
        val token = component().ralvevelPreferences().userToken!!
        cleanup = {
            open("api/account/updateUserInfo", token).run {
                requestMethod = "POST"; doOutput = true
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(user.toString().toByteArray()) }
                responseCode
            }
        }
    }

    private fun openProfile(main: MainActivity, name: String): ProfileActivity {
        AppDriver.click(main.findViewById<ImageButton>(R.id.userAvatar))
        val profile = AppDriver.follow(main, ProfileActivity::class.java)
        // The profile comes from Room first, then from the server: both answers are in before the user acts.
        var quiet = 0
        AppDriver.waitUntil("the profile") {
            val busy = component().provideOkHttpClientProvider.get().dispatcher.runningCallsCount() > 0
            quiet = if (busy) 0 else quiet + 1
            quiet >= 5 && profile.findViewById<EditText>(R.id.edtUsername).text.toString() == name
        }
        return profile
    }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    private fun component() =
        ApplicationProvider.getApplicationContext<RalvevelApp>().generatedComponent() as DaggerRalvevelApp_HiltComponents_SingletonC

    private fun room() = runBlocking { component().provideAppDatabaseProvider.get().userDAO().getUser()!! }

    /** The child's profile as the server holds it. */
    private fun server(): JsonObject =
        JsonParser.parseString(call("api/account/getUserInfo")).asJsonObject["singleResult"].asJsonObject

    /** A request of the test's own, with the app's access token. */
    private fun call(path: String): String {
        val c = open(path, component().ralvevelPreferences().userToken!!)
        return c.inputStream.bufferedReader().readText()
    }

    private fun status(path: String, token: String) = open(path, token).responseCode

    private fun open(path: String, token: String) =
        (URL(System.getProperty("ralvevel.api.url") + path).openConnection() as HttpURLConnection)
            .apply { setRequestProperty("accessToken", token) }

    companion object {
        const val ACCOUNT = "09120000001"
        const val SUBSCRIBED = "09120000002"
    }
}
