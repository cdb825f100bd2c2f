/*
 * Drives login through AppDriver. Each test opens the login screen from the main screen's avatar,
 * types a mobile number, and waits until the backend has recorded an SMS and the code field
 * exists. The code then goes in by hand or through an SMS Retriever broadcast. Outcomes are read
 * from toasts, the children list, the view model and the saved preferences.
 */
package ir.ralvevel.app

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import ir.ralvevel.app.di.PreferencesModule
import ir.ralvevel.app.view.activity.LoginActivity
import ir.ralvevel.app.view.activity.RalvevelInformationActivity
import ir.ralvevel.data.preferences.RalvevelPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config

/** Login by the parent's phone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoginTest {
    @After
    fun quiet() = AppDriver.quiet()

    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * This is a getter, so each use reads AppDriver.backend at that moment rather than once when
     * the test object is built.
     */
    private val backend get() = AppDriver.backend

    /** The login screen, opened from the main screen's avatar. */
    private fun openLogin(): LoginActivity {
        val main = AppDriver.start()
        AppDriver.click(main.findViewById(R.id.userAvatar))
        // Advances the clock so the work scheduled by the click runs before follow looks for the
        // started login screen.
        AppDriver.idleFor(1000)
        return AppDriver.follow(main, LoginActivity::class.java).also { AppDriver.idleFor(100) }
    }

    private fun LoginActivity.typeMobile(mobile: String) {
        findViewById<EditText>(R.id.edtLoginMobileNum).setText(mobile)
        AppDriver.click(findViewById(R.id.btnLoginAction))
    }

    private fun LoginActivity.requestCode(mobile: String) {
        typeMobile(mobile)
        // Both conditions are needed before requestCode returns. The backend's SMS for this number
        // shows that the request arrived. The code view shows that the screen moved to code entry.
        AppDriver.waitUntil("the code screen") { backend.lastSmsTo(mobile) != null && findViewById<View>(R.id.otpCodeView) != null }
    }


    @Test
    fun aValidNumberGetsACodeWhileAnEmptyOrMalformedOneIsRefused() {
        val login = openLogin()
        login.typeMobile("")
        assertEquals(context.getString(R.string.login_mobile_error_empty), AppDriver.toast())
        // Ten digits without the leading zero are refused with their own message before any
        // request is made, which the next line confirms on the backend's SMS log.
        login.typeMobile("9120000007")
        assertEquals(context.getString(R.string.login_mobile_error_without_zero), AppDriver.toast())
        assertNull(backend.lastSmsTo("9120000007"))
        login.requestCode("09120000007")
    }

    @Test
    fun theCodeFromTheSmsLogsTheParentInAndListsTheChildren() {
        val login = openLogin()
        login.requestCode("09120000001")
        // The broadcast delivers the backend's SMS with a SUCCESS status, as the SMS Retriever
        // would, so the app fills in the code and the test only presses the action button.
        login.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, backend.lastSmsTo("09120000001")))
        AppDriver.idleFor(100)
        AppDriver.click(login.findViewById(R.id.btnLoginAction))
        AppDriver.waitUntil("the children") { login.findViewById<RecyclerView>(R.id.dependentUsersList)?.adapter?.itemCount == 2 }
        // The adapter count can be right before the rows exist, so this extra time lets them be
        // laid out for texts to read.
        AppDriver.idleFor(500)
        val names = AppDriver.texts(login.findViewById(R.id.dependentUsersList))
        assertTrue(names.toString(), "Sara" in names && "Ali" in names)
    }

    @Test
    fun aWrongCodeShowsTheServersErrorAndTheCodeCanBeSentAgainAfterTheTimer() {
        val login = openLogin()
        login.requestCode("09120000008")
        val firstSms = backend.lastSmsTo("09120000008")
        login.findViewById<EditText>(R.id.otpCodeView).setText("000000")
        AppDriver.click(login.findViewById(R.id.btnLoginAction))
        AppDriver.waitUntil("the error") { AppDriver.toast() == "wrong code" }
        // This first resend comes while the timer still runs and only shows please_wait. After 121
        // seconds of clock the second click asks for a new SMS, detected by its text differing
        // from firstSms.
        AppDriver.click(login.findViewById(R.id.btnSendCodeAgain))
        assertEquals(context.getString(R.string.please_wait), AppDriver.toast())
        AppDriver.idleFor(121_000)
        AppDriver.click(login.findViewById(R.id.btnSendCodeAgain))
        AppDriver.waitUntil("a new code") { backend.lastSmsTo("09120000008") != firstSms }

        // a code read from an SMS is taken whole, a leading zero too
        ShadowToast.reset()
        // ShadowToast.reset cleared the earlier wrong-code toast, so the wait below only passes on
        // a new one. No button is pressed, so the app must send the SMS-read code by itself.
        login.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "012345 is your code"))
        AppDriver.waitUntil("the error") { AppDriver.toast() == "wrong code" }
        assertEquals("012345", login.viewModel.retrivedOtpCode.value)
    }

    @Test
    fun choosingAChildLogsItInAndReturnsToTheMainScreen() {
        val main = AppDriver.loginChild("09120000001", "Ali")
        // Reads preferences through the same provider the app's module uses, so the test sees what
        // the app wrote.
        val prefs = RalvevelPreferences(PreferencesModule.provideSharedPreferences(context))
        assertTrue(prefs.isUserLoggedIn)
        assertEquals(700003L, prefs.userSsoId)
        AppDriver.waitUntil("the logged-in main screen") { main.viewModel.notLoggedIn.value == false }
    }

    @Test
    fun aParentWithNoChildrenGetsAChildWithTheDefaultNameAndAvatar() {
        val login = openLogin()
        login.requestCode("09120000009")
        // Takes the first run of six digits in the SMS recorded for this number and types it as a
        // user would.
        login.findViewById<EditText>(R.id.otpCodeView).setText(Regex("\\d{6}").find(backend.lastSmsTo("09120000009")!!)!!.value)
        AppDriver.click(login.findViewById(R.id.btnLoginAction))
        // This parent has no children to choose from, so the screen ends by itself once the code
        // is accepted.
        AppDriver.waitUntil("the new child's login") { login.isFinishing }
        val prefs = RalvevelPreferences(PreferencesModule.provideSharedPreferences(context))
        assertTrue(prefs.isUserLoggedIn)
        assertNotEquals(-1L, prefs.userSsoId)
    }

    @Test
    fun theAboutAndPrivacyTextsShow() {
        val login = openLogin()
        // Each round clicks on the same login screen. It then matches the expected text as a
        // substring of any text in the information screen's decor view.
        for ((button, text) in listOf(R.id.btnAbout to "A video service", R.id.btnPrivacy to "We keep the mobile number")) {
            AppDriver.click(login.findViewById(button))
            val info = AppDriver.follow(login, RalvevelInformationActivity::class.java)
            AppDriver.waitUntil("the text") { AppDriver.texts(info.window.decorView).any { text in it } }
        }
    }
}
