/*
 * Keeps session, subscription, parental-control and playback settings in one injected
 * SharedPreferences instance, exposing each key as a Kotlin property. Each getter reads its key
 * with a fixed default, and each setter opens its own editor and calls apply(), so the change is
 * visible to later reads on the same instance at once. Derived checks build on these properties:
 * isUserLoggedIn reads userToken, hasSubscription combines that with subscriptionStatus, and
 * isTokenExpired compares the timestamp written by updateTokenTime against the clock. clearAll
 * removes a chosen subset of keys in one batch, and every other key survives it.
 */
package ir.ralvevel.data.preferences

import android.content.SharedPreferences
import android.text.TextUtils
import javax.inject.Inject

/**
 * The preferences instance is a public val, so other code can read or write these same keys
 * directly through the companion constants, bypassing the defaults applied here.
 */
class RalvevelPreferences @Inject constructor(val sharedPreferences: SharedPreferences) {

    // General Get & Set

    var userToken: String?
        get() = sharedPreferences.getString(USER_TOKEN, null)
        set(token) {
            // Every setter follows this pattern. With SharedPreferences, putString with a null
            // value removes the key, so assigning null makes the getter return its default again.
            val editor = sharedPreferences.edit()
            editor.putString(USER_TOKEN, token)
            editor.apply()
        }

    var refreshToken: String?
        get() = sharedPreferences.getString(REFRESH_TOKEN, null)
        set(token) {
            val editor = sharedPreferences.edit()
            editor.putString(REFRESH_TOKEN, token)
            editor.apply()
        }

    /**
     * Read-only here; only updateTokenTime writes this key. When it has never been written the
     * value is 0, so isTokenExpired reports true.
     */
    val tokenExpireTimeStamp: Long
        get() = sharedPreferences.getLong(TOKEN_EXPIRE_TIME, 0L)

    var guestToken: String?
        get() = sharedPreferences.getString(GUEST_TOKEN, null)
        set(token) {
            val editor = sharedPreferences.edit()
            editor.putString(GUEST_TOKEN, token)
            editor.apply()
        }

    var userPhoneNumber: String?
        get() = sharedPreferences.getString(USER_PHONE_NUMBER, null)
        set(number) {
            val editor = sharedPreferences.edit()
            editor.putString(USER_PHONE_NUMBER, number)
            editor.apply()
        }

    var isDeletedProgressiveDownloaderFiles: Boolean
        get() = sharedPreferences.getBoolean(PROGRESSIVE_DOWNLOADER, false)
        set(bool) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(PROGRESSIVE_DOWNLOADER, bool)
            editor.apply()
        }

    /**
     * The getter never yields null despite the nullable type, because a missing key returns -1.
     * The setter needs a non-null value, since the !! throws on null.
     */
    var userSsoId: Long?
        get() = sharedPreferences.getLong(USER_SSO_ID, -1)
        set(id) {
            val editor = sharedPreferences.edit()
            editor.putLong(USER_SSO_ID, id!!)
            editor.apply()
        }

    var loggedInMobileNumber: String?
        get() = sharedPreferences.getString(LOGGED_IN_MOBILE_NUMBER, null)
        set(number) {
            val editor = sharedPreferences.edit()
            editor.putString(LOGGED_IN_MOBILE_NUMBER, number)
            editor.apply()
        }

    var loggedInUsername: String?
        get() = sharedPreferences.getString(LOGGED_IN_USERNAME, null)
        set(username) {
            val editor = sharedPreferences.edit()
            editor.putString(LOGGED_IN_USERNAME, username)
            editor.apply()
        }

    var versionName: String?
        get() = sharedPreferences.getString(VERSION_NAME, null)
        set(version) {
            val editor = sharedPreferences.edit()
            editor.putString(VERSION_NAME, version)
            editor.apply()
        }

    /**
     * The key is UPDATE_SHOWED_ONCE, which clearAll removes, so after clearing this reads false
     * again.
     */
    var updateCheckedOnce: Boolean
        get() = sharedPreferences.getBoolean(UPDATE_SHOWED_ONCE, false)
        set(appVersion) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(UPDATE_SHOWED_ONCE, appVersion)
            editor.apply()
        }

    /**
     * When the key has never been written, the getter returns the built-in literal default rather
     * than null.
     */
    var supportNumber: String?
        get() = sharedPreferences.getString(SUPPORT_NUMBER, "0921")
        set(appVersion) {
            val editor = sharedPreferences.edit()
            editor.putString(SUPPORT_NUMBER, appVersion)
            editor.apply()
        }

    /**
     * As with userSsoId, a missing key reads as -1, and assigning null throws at the !!.
     */
    var appVersion: Int?
        get() = sharedPreferences.getInt(APP_VERSION, -1)
        set(appVersion) {
            val editor = sharedPreferences.edit()
            editor.putInt(APP_VERSION, appVersion!!)
            editor.apply()
        }

    /**
     * A missing key falls back to PLAY_MUSIC_DEFAULT_VALUE (false), while backgroundSoundAllowed
     * below falls back to SOUND_ALLOWED (true).
     */
    var backgroundMusicState: Boolean
        get() = sharedPreferences.getBoolean(BACKGROUND_MUSIC_STATE, PLAY_MUSIC_DEFAULT_VALUE)
        set(appVersion) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(BACKGROUND_MUSIC_STATE, appVersion)
            editor.apply()
        }
    var backgroundSoundAllowed: Boolean
        get() = sharedPreferences.getBoolean(BACKGROUND_SOUND_ALLOWED, SOUND_ALLOWED)
        set(appVersion) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(BACKGROUND_SOUND_ALLOWED, appVersion)
            editor.apply()
        }


    /**
     * Stored as a raw Long under FORCE_RE_LOG_IN_ID, with a default of 0 when absent. clearAll
     * leaves it in place.
     */
    var forceLogoutId: Long
        get() = sharedPreferences.getLong(FORCE_RE_LOG_IN_ID, 0L)
        set(appVersion) {
            val editor = sharedPreferences.edit()
            editor.putLong(FORCE_RE_LOG_IN_ID, appVersion)
            editor.apply()
        }

    var userEndSubscriptionDialogShowed: Boolean
        get() = sharedPreferences.getBoolean(USER_END_SUBSCRIPTION_DIALOG_SHOWED, false)
        set(savedBackgroundMusicState) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(USER_END_SUBSCRIPTION_DIALOG_SHOWED, savedBackgroundMusicState)
            editor.apply()
        }

    /**
     * Both rate values below are raw Longs with a default of 0, and clearAll removes neither.
     */
    var dontShowDateRate: Long
        get() = sharedPreferences.getLong(DONT_SHOW_DATE_RATE, 0L)
        set(savedBackgroundMusicState) {
            val editor = sharedPreferences.edit()
            editor.putLong(DONT_SHOW_DATE_RATE, savedBackgroundMusicState)
            editor.apply()
        }

    var rememberMeDateRate: Long
        get() = sharedPreferences.getLong(REMEMBER_ME_DATE_RATE, 0L)
        set(savedBackgroundMusicState) {
            val editor = sharedPreferences.edit()
            editor.putLong(REMEMBER_ME_DATE_RATE, savedBackgroundMusicState)
            editor.apply()
        }

    // Drm
    var keyId: String?
        get() = sharedPreferences.getString(KEY_ID, null)
        set(keyId) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_ID, keyId)
            editor.apply()
        }

    // Subscription
    var subscriptionStatus: String
        get() = sharedPreferences.getString(SUBSCRIPTION_STATUS, "") ?: ""

        set(status) {
            // The getter maps both a missing key and a stored null to the empty string, so callers
            // always get a non-null String. hasSubscription compares it with SUBSCRIBED_USER.
            val editor = sharedPreferences.edit()
            editor.putString(SUBSCRIPTION_STATUS, status)
            editor.apply()
        }

    var usedSubscriptionPercentage: Int
        get() = sharedPreferences.getInt(SUBSCRIPTION_PERCENTAGE, 0)
        set(percentage) {
            // The value is stored as given, with no clamping, and a missing key reads as 0.
            val editor = sharedPreferences.edit()
            editor.putInt(SUBSCRIPTION_PERCENTAGE, percentage)
            editor.apply()
        }

    var subscriptionTimeEnds: Long
        get() = sharedPreferences.getLong(SUBSCRIPTION_TIME_ENDS, 0L)
        set(timeEnd) {
            val editor = sharedPreferences.edit()
            // The setter stores an absolute time, not the value passed in. For example, assigning
            // 86400000 when the clock reads 1000 stores 86401000, so a read right after a write
            // returns the argument plus the current time.
            editor.putLong(SUBSCRIPTION_TIME_ENDS, System.currentTimeMillis() + timeEnd)
            editor.apply()
        }

    /**
     * Unlike most string properties here, a missing key reads as the empty string rather than
     * null.
     */
    var voucherHash: String?
        get() = sharedPreferences.getString(VOUCHER_HASH, "")
        set(lastVoucher) {
            val editor = sharedPreferences.edit()
            editor.putString(VOUCHER_HASH, lastVoucher)
            editor.apply()
        }

    /**
     * Both conditions must hold. After clearAll removes USER_TOKEN, this returns false even though
     * SUBSCRIPTION_STATUS is left untouched.
     */
    fun hasSubscription(): Boolean {
        return isUserLoggedIn && subscriptionStatus == SUBSCRIBED_USER
    }


    // Promotion
    var lastSeenPromotion: String?
        get() = sharedPreferences.getString(LAST_SEEN_PROMOTION, null)
        set(savedBackgroundMusicState) {
            // clearAll removes LAST_SEEN_PROMOTION but not LAST_SEEN_VIDEO, so lastSeenVideo
            // outlives a clear.
            val editor = sharedPreferences.edit()
            editor.putString(LAST_SEEN_PROMOTION, savedBackgroundMusicState)
            editor.apply()
        }

    var lastSeenVideo: String?
        get() = sharedPreferences.getString(LAST_SEEN_VIDEO, null)
        set(savedBackgroundMusicState) {
            val editor = sharedPreferences.edit()
            editor.putString(LAST_SEEN_VIDEO, savedBackgroundMusicState)
            editor.apply()
        }

    // Parent settings

    var parentAccessToken: String?
        get() = sharedPreferences.getString(PARENT_ACCESS_TOKEN, null)
        set(globalParentPass) {
            // Stored under PARENT_ACCESS_TOKEN. clearAll does not remove this key, although it
            // does remove parentPassword.
            val editor = sharedPreferences.edit()
            editor.putString(PARENT_ACCESS_TOKEN, globalParentPass)
            editor.apply()
        }

    var parentPassword: String?
        get() = sharedPreferences.getString(PARENT_PASS, null)
        set(token) {
            val editor = sharedPreferences.edit()
            editor.putString(PARENT_PASS, token)
            editor.apply()
        }

    var settingIconIsClicked: Boolean
        get() = sharedPreferences.getBoolean(CLICKED_SETTING_ICON, false)
        set(clicked) {
            // Defaults to false, and clearAll leaves it in place.
            val editor = sharedPreferences.edit()
            editor.putBoolean(CLICKED_SETTING_ICON, clicked)
            editor.apply()
        }
    var allowedWatchTimeFilm: String?
        get() = sharedPreferences.getString(WATCH_TIME_SETTING, null)
        set(savedBackgroundMusicState) {
            val editor = sharedPreferences.edit()
            editor.putString(WATCH_TIME_SETTING, savedBackgroundMusicState)
            editor.apply()
        }
     var lastSaveUsageTimeDate: Long
        get() = sharedPreferences.getLong(USAGE_TIME_LAST_SAVE_DATE, 0)
        set(date) {
            // Stored as a raw Long with a default of 0. clearAll removes this key but not
            // wholeUsageTime or usedUsageTime.
            val editor = sharedPreferences.edit()
            editor.putLong(USAGE_TIME_LAST_SAVE_DATE, date)
            editor.apply()
        }

    var wholeUsageTime: Long
        get() = sharedPreferences.getLong(USAGE_TIME_WHOLE, 0)
        set(time) {
            // No relation to usedUsageTime is enforced; each value is written independently.
            val editor = sharedPreferences.edit()
            editor.putLong(USAGE_TIME_WHOLE, time)
            editor.apply()
        }

    var usedUsageTime: Long
        get() = sharedPreferences.getLong(USAGE_TIME_USED, 0)
        set(usedTime) {
            val editor = sharedPreferences.edit()
            editor.putLong(USAGE_TIME_USED, usedTime)
            editor.apply()
        }

    var firstTimeIsGotParentSetting: Boolean
        get() = sharedPreferences.getBoolean(FIRST_TIME_GET_PARENT_SETTING, false)
        set(isGot) {
            // clearAll removes this key, so after clearing it reads false again.
            val editor = sharedPreferences.edit()
            editor.putBoolean(FIRST_TIME_GET_PARENT_SETTING, isGot)
            editor.apply()
        }

    var usageTimerIsActive: Boolean
        get() = sharedPreferences.getBoolean(USAGE_TIMER_ACTIVE, false)
        set(isUsable) {
            // clearAll removes this key, so the timer flag reads false after clearing.
            val editor = sharedPreferences.edit()
            editor.putBoolean(USAGE_TIMER_ACTIVE, isUsable)
            editor.apply()
        }

    var allowedEpisodeNumber: String?
        get() = sharedPreferences.getString(EPISODE_NUMBER_SETTING, null)
        set(savedBackgroundMusicState) {
            val editor = sharedPreferences.edit()
            editor.putString(EPISODE_NUMBER_SETTING, savedBackgroundMusicState)
            editor.apply()
        }

    var defaultVideoQuality: String
        get() = sharedPreferences.getString(DEFAULT_VIDEO_QUALITY, "360") ?: "360"
        set(token) {
            // The getter maps both a missing key and a stored null to "360", so the result is
            // never null.
            val editor = sharedPreferences.edit()
            editor.putString(DEFAULT_VIDEO_QUALITY, token)
            editor.apply()
        }
    var howMuchMinutesShouldFilmWatchTimeToBeSentToBackend: Long
        get() = sharedPreferences.getLong(WATCH_TIME_FILM_INTERVAL_SETTING, 3)
        set(savedBackgroundMusicState) {
            // A missing key reads as 3. clearAll removes this key, so the value falls back to 3
            // after clearing.
            val editor = sharedPreferences.edit()
            editor.putLong(WATCH_TIME_FILM_INTERVAL_SETTING, savedBackgroundMusicState)
            editor.apply()
        }

    // clear values

    fun clearAll() {
        // All removals share one editor and one apply, so they take effect together. Keys not
        // listed, such as GUEST_TOKEN, KEY_ID, SUBSCRIPTION_STATUS, VOUCHER_HASH, APP_VERSION and
        // PARENT_ACCESS_TOKEN, keep their values.
        val editor = sharedPreferences.edit()

        // logged in user data
        editor.remove(USER_TOKEN)
        editor.remove(REFRESH_TOKEN)
        editor.remove(UPDATE_SHOWED_ONCE)

        editor.remove(SUBSCRIPTION_TIME_ENDS)
        editor.remove(SUBSCRIPTION_PERCENTAGE)
        editor.remove(LAST_SEEN_PROMOTION)

        editor.remove(LOGGED_IN_MOBILE_NUMBER)
        editor.remove(USER_PHONE_NUMBER)
        editor.remove(USER_SSO_ID)
        editor.remove(WATCH_TIME_FILM_INTERVAL_SETTING)
        editor.remove(PARENT_PASS)
        editor.remove(USAGE_TIMER_ACTIVE)
        editor.remove(USAGE_TIME_LAST_SAVE_DATE)

        editor.remove(FIRST_TIME_GET_PARENT_SETTING)
        editor.apply()
    }

    /**
     * Uses a strict less-than against the current millis, so the token counts as valid up to the
     * exact stored instant. A never-set timestamp of 0 always reads as expired.
     */
    val isTokenExpired: Boolean
        get() = tokenExpireTimeStamp < System.currentTimeMillis()

    /**
     * TextUtils.isEmpty is true for both null and "", so a stored empty token counts as logged
     * out.
     */
    val isUserLoggedIn: Boolean
        get() = !TextUtils.isEmpty(userToken)

    fun updateTokenTime() {
        // token is treated as valid for 870 seconds from now
        val tokenTime = System.currentTimeMillis() + (840 * 1000) + (30000L)
        val editor = sharedPreferences.edit()
        editor.putLong(TOKEN_EXPIRE_TIME, tokenTime)
        editor.apply()
    }

    /**
     * These string values are the key names actually stored on disk. Changing one makes existing
     * saved values unreachable under the new name.
     */
    companion object {
        const val PROGRESSIVE_DOWNLOADER = "Pref_progressive_downloader"
        const val USER_TOKEN = "Pref_user_token"
        const val KEY_ID = "Pref_key_id"
        const val REFRESH_TOKEN = "Pref_refresh_token"
        const val PARENT_ACCESS_TOKEN = "Pref_id_token"
        const val USER_SSO_ID = "Pref_user_sso_id"

        const val TOKEN_EXPIRE_TIME = "Pref_token_expire_time"
        const val UPDATE_SHOWED_ONCE = "Pref_check_update_once"
        const val APP_VERSION = "Pref_app_version"
        const val BACKGROUND_SOUND_ALLOWED = "Pref_background_sound_allowed"
        const val BACKGROUND_MUSIC_STATE = "Pref_background_music_state"
        /**
         * These two are default values for the background sound getters, not preference keys.
         */
        const val PLAY_MUSIC_DEFAULT_VALUE = false
        const val SOUND_ALLOWED = true
        const val USER_PHONE_NUMBER = "Pref_user_mobile_number"
        const val GUEST_TOKEN = "Pref_guest_token"

        const val LOGGED_IN_MOBILE_NUMBER = "Pref_logged_in_mobile_number"
        const val LOGGED_IN_USERNAME = "Pref_logged_in_username"
        const val VERSION_NAME = "Pref_version_name"
        const val VOUCHER_HASH = "Pref_subscription_voucher"

        const val SUBSCRIPTION_TIME_ENDS = "Pref_subscription_time_ends"
        const val SUBSCRIPTION_PERCENTAGE = "Pref_subscription_percentage"
        const val SUBSCRIPTION_STATUS = "Pref_subscription_status"
        /**
         * A status value rather than a key. hasSubscription requires subscriptionStatus to equal
         * it exactly.
         */
        const val SUBSCRIBED_USER = "SUBSCRIPTION_CONFIRM"

        const val LAST_SEEN_VIDEO = "Pref_last_seen_video"
        const val LAST_SEEN_PROMOTION = "Pref_last_seen_promotion"

        /**
         * The stored string must stay spelled exactly as written, because it is the name already
         * persisted.
         */
        const val FIRST_TIME_GET_PARENT_SETTING = "Pref_first_time_get_patent_setting"
        const val PARENT_PASS = "Pref_parent_password"
        const val CLICKED_SETTING_ICON = "Pref_click_on_setting_icon"

        const val WATCH_TIME_SETTING = "Pref_watch_time_film"
        const val WATCH_TIME_FILM_INTERVAL_SETTING = "Pref_watch_time_film_interval"

        const val SUPPORT_NUMBER = "Pref_support_number"

        const val EPISODE_NUMBER_SETTING = "Pref_episode_number"
        const val USAGE_TIMER_ACTIVE = "Pref_usage_timer_state"
        const val USAGE_TIME_USED = "Pref_usage_timer_used"
        const val USAGE_TIME_WHOLE = "Pref_usage_timer_whole"
        const val USAGE_TIME_LAST_SAVE_DATE = "Pref_usage_timer_last_save_date"

        /**
         * This key name is distinct from SUBSCRIPTION_STATUS, so the dialog flag and the
         * subscription status never overwrite each other.
         */
        const val USER_END_SUBSCRIPTION_DIALOG_SHOWED = "Pref_usage_subscription_status"
        const val FORCE_RE_LOG_IN_ID = "Pref_force_log_out_id"

        const val REMEMBER_ME_DATE_RATE = "Pref_remember_me_date_rate"
        const val DONT_SHOW_DATE_RATE = "Pref_dont_show_date_rate"

        const val DEFAULT_VIDEO_QUALITY = "Pref_default_video_quality"
    }

}
