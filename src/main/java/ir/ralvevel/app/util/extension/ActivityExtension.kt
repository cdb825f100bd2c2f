/*
 * Extension functions on Activity gather screen, keyboard, navigation and sharing helpers. The
 * size category from getDeviceSizeCategory feeds both grid-column helpers, so changing its
 * thresholds changes column counts wherever those helpers are used. The link helpers chain
 * together: openUrlInBrowser falls back to openAppPageInMarket, which tries a store scheme and
 * then a web address before showing a toast. showFragment swaps whatever sits in a container for a
 * new fragment under a time-stamped tag. Constant flags at the end mark which distribution build
 * this is, and other code such as image sizing reads them.
 */
package ir.ralvevel.app.util.extension

import android.app.Activity
import android.content.res.Configuration
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import ir.ralvevel.app.R
import ir.ralvevel.app.view.activity.SettingActivity
import ir.ralvevel.app.view.fragment.BaseFragment
import ir.ralvevel.app.view.widget.Toaster
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Clears the flag that keepScreenOn sets, so the screen can time out normally again.
 */
fun Activity.disableKeepScreenOn() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

/**
 * Sorts the screen by its smallest width: under 360dp a small phone, from 600dp a tablet.
 */
fun Activity.getDeviceSizeCategory(): DeviceSize {
    val smallestWidth = resources.configuration.smallestScreenWidthDp
    // The checks run top-down, so 600dp and above is a tablet before the small-phone test runs;
    // for example 411dp falls through both to PHONE, and 320dp gives PHONE_SMALL.
    return when {
        smallestWidth >= 600 -> DeviceSize.TABLET
        smallestWidth < 360 -> DeviceSize.PHONE_SMALL
        else -> DeviceSize.PHONE
    }
}

/**
 * Gives true only for landscape; any other orientation value yields false.
 */
fun Activity.isLandscapeDevice() =
    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * Avatar grids get one more column than list grids in each size category: 3, 4 or 5 against 2, 3
 * or 4.
 */
fun Activity.getAvatarGridSize(): Int {
    return when (getDeviceSizeCategory()) {
        DeviceSize.PHONE_SMALL -> 3
        DeviceSize.PHONE -> 4
        DeviceSize.TABLET -> 5
    }
}

fun Activity.getListsGridSize(): Int {
    return when (getDeviceSizeCategory()) {
        DeviceSize.PHONE_SMALL -> 2
        DeviceSize.PHONE -> 3
        DeviceSize.TABLET -> 4
    }
}

/**
 * The window is found through the view's windowToken, so the view must be attached to a window for
 * the keyboard to close.
 */
fun Activity.hideKeyboard(view: View) {
    val inputManager: InputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Each view runs the caller's callback first. Renewal then opens SettingActivity with the
 * "with_password" argument, and exit calls finishAffinity, closing this activity and those below
 * it in the task that share its affinity.
 */
fun Activity.initializeUsageTimerLocker(
    renewalView: View,
    exitView: View,
    onRenewalClick: () -> Unit,
    onExitClick: () -> Unit
) {
    renewalView.setTvFocusableChange()
    renewalView.setRalvevelClickListener {
        onRenewalClick()
        SettingActivity.showSettingActivity(this, "with_password")
    }
    exitView.setTvFocusableChange()
    exitView.setRalvevelClickListener {
        onExitClick()
        finishAffinity()
    }
}

/**
 * The screen stays on while this window is visible, until disableKeepScreenOn clears the flag.
 */
fun Activity.keepScreenOn() {
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

fun Activity.openAppPageInMarket(
    @Suppress("UNUSED_PARAMETER") directLink: String = "",
    @Suppress("UNUSED_PARAMETER") podBoxLink: String = ""
) {
        // The store scheme is tried first. If no app handles it, the same page is tried as a web
        // address, and only when that also has no handler does a toast ask the user to install a
        // browser.
        try {
            val str = "market://details?id=ir.ralvevel.app"
            startActivity(Intent(Intent.ACTION_VIEW, str.toUri()))
        } catch (e: ActivityNotFoundException) {
            val str = "https://play.google.com/store/apps/details?id=ir.ralvevel.app"
            try {
                startActivity(Intent(Intent.ACTION_VIEW, str.toUri()))
            } catch (e: ActivityNotFoundException) {
                Toaster.message(this, R.string.need_to_install_browser, 1)
            }
        }
}

/** Opens the dialer with the number filled in; the user places the call. */
fun Activity.callToNumber(number: String) = startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))

fun Activity.openUrlInBrowser(url: String) {
    // Any exception here leads to the toast and the delayed store-page fallback, not only a
    // missing handler.
    try {
        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
        startActivity(intent)
    } catch (e: Exception) {
        Toaster.message(this, R.string.need_to_install_browser, 1)
        // No app could open the link: point the user to the store page after a short delay
        CoroutineScope(Dispatchers.Main).launch {
            // The fallback runs on the main thread after one second, and the check afterwards
            // keeps it from starting from an activity that is closing or destroyed.
            delay(1000)
            // openAppPageInMarket opens the store links directly and only shows a toast if they
            // also fail, so there is a single retry.
            if (!isFinishing && !isDestroyed) openAppPageInMarket()
        }
    }
}

/**
 * Opens the page in a Custom Tab with the app's primary colour on the toolbar; hiding is turned
 * off, so the URL bar stays visible while scrolling.
 */
fun Activity.openUrlInChromeTab(url: String) {
    val builder = CustomTabsIntent.Builder()
    builder.setUrlBarHidingEnabled(false)
    builder.setToolbarColor(ContextCompat.getColor(this, R.color.primary_color))
    val customTabsIntent = builder.build()
    customTabsIntent.launchUrl(this, url.toUri())
}

/**
 * Resolves the string resource and passes it to the text overload.
 */
fun Activity.sharePost(@StringRes textRes: Int, imageUri: Uri? = null) {
    val text = getString(textRes)
    sharePost(text, imageUri)
}

fun Activity.sharePost(text: String, imageUri: Uri? = null) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    if (imageUri != null) {
        shareIntent.apply {
            type = "image/*"
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra(Intent.EXTRA_STREAM, imageUri)
        }
    }
    if (imageUri == null) {
        shareIntent.apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
    }
    // This assignment replaces any flags set earlier, leaving only FLAG_ACTIVITY_NEW_TASK.
    shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(Intent.createChooser(shareIntent, this.getString(R.string.share_menu_title)))
}

fun FragmentActivity.showFragment(
    fragment: BaseFragment,
    @IdRes containerViewId: Int,
    hasAnim: Boolean = true
) {
    // Appending the current time gives each call its own tag, even when two fragments share the
    // same fragmentTag value.
    val tag = fragment.fragmentTag() + System.currentTimeMillis()
    val transaction = supportFragmentManager.beginTransaction()
    val findFragment = supportFragmentManager.findFragmentById(containerViewId)
    if (findFragment != null) {
        transaction.remove(findFragment)
    }
    // The animations are set before replace, so they apply to that operation; when hasAnim is
    // false the swap happens without animation.
    if (hasAnim)
        transaction.setCustomAnimations(
            R.anim.fade_in,
            R.anim.fade_out
        )
    transaction.replace(containerViewId, fragment, tag)
    // commit runs asynchronously, and it throws if called after the activity has saved its state.
    transaction.commit()
}

/**
 * The input method normally shows the keyboard only when view has focus.
 */
fun Activity.showKeyboard(view: View) {
    val inputManager: InputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.showSoftInput(view, 0)
}

// Flags for the distribution flavour this build belongs to
const val isDirectVersion: Boolean = false

const val isBazaarVersion: Boolean = false

const val isPodBoxVersion: Boolean = false

/**
 * This is the only flag set to true, so getImageSizeBaseOnDensity takes its density path rather
 * than the isPodBoxVersion shortcut.
 */
const val isPlayStoreVersion: Boolean = true
