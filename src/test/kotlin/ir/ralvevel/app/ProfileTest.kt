package ir.ralvevel.app

import ir.ralvevel.app.view.activity.LoginActivity
import ir.ralvevel.app.view.widget.ImageButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Issue 10, the child's profile: each job from the app's start against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProfileTest {

    /** Logged out, the main screen's profile button asks to log in: it opens the login screen. */
    @Test
    fun loggedOutProfileButtonOpensLogin() {
        val main = AppDriver.start()
        AppDriver.click(main.findViewById<ImageButton>(R.id.userAvatar))
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }
}
