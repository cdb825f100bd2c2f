package ir.ralvevel.app

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SeekBar
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import ir.ralvevel.app.di.PreferencesModule
import ir.ralvevel.app.view.activity.MainActivity
import ir.ralvevel.app.view.activity.ProfileActivity
import ir.ralvevel.app.view.activity.SettingActivity
import ir.ralvevel.data.preferences.RalvevelPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** The parental settings and the daily usage limit. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsTest {
    @After
    fun quiet() = AppDriver.quiet()

    private val mobile = "09120000001"

    private fun prefs() = RalvevelPreferences(PreferencesModule.provideSharedPreferences(ApplicationProvider.getApplicationContext()))

    /** The parent's settings on the server, as the parent saved them: [password], [hours] a day. */
    private fun parentSettings(password: String, hours: Int) = AppDriver.backend.setUserSetting(
        mobile,
        """{"inAppPresenceLimitationHourPerDay": $hours, "enableSendSMS": false, "periodTypeSendingSMS": "weekly", "password": "$password"}"""
    )

    private fun save(setting: SettingActivity) {
        ShadowToast.reset()
        AppDriver.click(setting.findViewById(R.id.btnConfirm))
        AppDriver.waitUntil("the settings to be saved") { AppDriver.toast() == setting.getString(R.string.setting_activity_changes_saved) }
    }

    /** Types the password into the password page and waits for the settings it opens. */
    private fun enterPassword(setting: SettingActivity, password: String) {
        setting.findViewById<EditText>(R.id.passwordCodeView).setText(password)
        AppDriver.click(setting.findViewById(R.id.btnConfirm))
        AppDriver.waitUntil("the settings") { setting.findViewById<View>(R.id.settingFragmentHolder).visibility == View.VISIBLE }
    }

    /** The child leaves the app and comes back to [main]. */
    private fun leaveAndComeBack(main: MainActivity) {
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(main)
            callActivityOnResume(main)
        }
        AppDriver.idle()
    }

    private fun openSettings(profile: ProfileActivity): SettingActivity {
        AppDriver.click(profile.findViewById(R.id.btnSetting))
        return AppDriver.follow(profile, SettingActivity::class.java)
    }

    @Test
    fun settingsOpenBehindTheParentsPasswordShowTheSavedSettingsAndSaveChanges() {
        parentSettings("135790", 0)
        val main = AppDriver.loginChild(mobile)
        // the main screen gets the parent's settings once after the login; the settings page asks for
        // the password only once they are stored
        AppDriver.waitUntil("the parent's settings") { prefs().firstTimeIsGotParentSetting }
        AppDriver.click(main.findViewById(R.id.userAvatar))
        val profile = AppDriver.follow(main, ProfileActivity::class.java)
        var setting = openSettings(profile)

        // a wrong password is refused; "forgot password" has the server send it by SMS
        setting.findViewById<EditText>(R.id.passwordCodeView).setText("111111")
        AppDriver.click(setting.findViewById(R.id.btnConfirm))
        assertEquals(true, setting.settingViewModel.passwordIsWrong.value)
        AppDriver.click(setting.findViewById(R.id.setPasswordTextView))
        AppDriver.waitUntil("the password by SMS") { AppDriver.backend.lastSmsTo(mobile)?.contains("135790") == true }
        enterPassword(setting, "135790")

        // the saved report setting shows; a monthly report, a two-hour limit and a new password are saved
        assertTrue(setting.findViewById<CheckBox>(R.id.weeklyRadioGroup).run { !isChecked })
        AppDriver.click(setting.findViewById(R.id.monthlyRadioGroup))
        save(setting)
        AppDriver.click(setting.findViewById(R.id.btnUsageTimer))
        repeat(2) { AppDriver.click(setting.findViewById(R.id.increaseTimeButton)) }
        save(setting)
        AppDriver.click(setting.findViewById(R.id.btnSetPassword))
        setting.findViewById<EditText>(R.id.previousPasswordEditText).setText("135790")
        setting.findViewById<EditText>(R.id.passwordEditText).setText("246810")
        setting.findViewById<EditText>(R.id.confirmPasswordEditText).setText("246810")
        save(setting)
        AppDriver.click(setting.findViewById(R.id.btnBack))

        // opened again: the new password opens them and they show what was saved
        setting = openSettings(profile)
        enterPassword(setting, "246810")
        assertTrue(setting.findViewById<CheckBox>(R.id.monthlyRadioGroup).isChecked)
        AppDriver.click(setting.findViewById(R.id.btnUsageTimer))
        assertEquals(2, setting.findViewById<SeekBar>(R.id.timerProgressBar).progress)
    }

    /** On a Persian phone, whose digits and decimal sign are not ASCII. */
    @Test
    @Config(qualifiers = "fa-w360dp-h640dp-xhdpi")
    fun theDaysTimeUsedUpLocksTheAppAndRenewalGoesThroughThePassword() {
        parentSettings("135790", 1)
        // the child has used the app for an hour today
        prefs().apply {
            usedUsageTime = 3600
            lastSaveUsageTimeDate = System.currentTimeMillis() / 1000
        }
        val main = AppDriver.loginChild(mobile)
        val lock = main.findViewById<View>(R.id.usageTimerLockView)
        // once the parent's one-hour limit has come from the server, the lock view covers the screen
        AppDriver.waitUntil("the lock view") {
            leaveAndComeBack(main)
            lock.visibility == View.VISIBLE
        }
        AppDriver.click(lock.findViewById(R.id.renewalButton))
        val setting = AppDriver.follow(main, SettingActivity::class.java)
        enterPassword(setting, "135790")
        AppDriver.click(setting.findViewById(R.id.btnUsageTimer))
        AppDriver.click(setting.findViewById(R.id.increaseTimeButton))
        save(setting)
        AppDriver.click(setting.findViewById(R.id.btnBack))
        leaveAndComeBack(main)
        assertEquals(View.GONE, lock.visibility)
    }

    @Test
    fun whatWasUsedYesterdayNoLongerCountsToday() {
        parentSettings("135790", 1)
        // the child used the app for an hour yesterday, until a second before midnight
        val midnight = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }.timeInMillis / 1000
        prefs().apply {
            usedUsageTime = 3600
            lastSaveUsageTimeDate = midnight - 1
        }
        val main = AppDriver.loginChild(mobile)
        AppDriver.waitUntil("the parent's one-hour limit") { prefs().wholeUsageTime == 3600L }
        leaveAndComeBack(main)
        assertEquals(View.GONE, main.findViewById<View>(R.id.usageTimerLockView).visibility)
    }
}
