/*
 * Base activity that other screens extend: it sets up crash handling, sends deep links to the
 * screen for each content type, offers helpers for login and loading dialogs, and tracks usage
 * time. On each creation it forces light mode and installs a process-wide crash handler that opens
 * CrashActivity and then ends the process. onResume stores a start time in seconds on
 * usageTimerViewModel, and onPause turns it into elapsed time, so the two calls must alternate.
 * Music is paused and resumed from both the lifecycle callbacks and audio-focus changes.
 */
package ir.ralvevel.app.view.activity

import android.app.Activity
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.util.MusicManager
import ir.ralvevel.app.util.removeSystemUi
import ir.ralvevel.app.view.dialog.DialogManager
import ir.ralvevel.app.view.widget.Toaster
import ir.ralvevel.app.viewmodel.UsageTimerViewModel
import java.io.PrintWriter
import java.io.StringWriter
import java.io.Writer
import kotlin.system.exitProcess
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class BaseActivity : AppCompatActivity(), AudioManager.OnAudioFocusChangeListener {

    companion object {
        const val ACTION_BUY_SUBSCRIPTION = "subscription"
        const val DEEPLINK_DOMAIN = "deeplink.example"
    }

    /**
     * Each activity gets its own instance through viewModels(); onResume and onPause share its
     * startResumeTime.
     */
    val usageTimerViewModel: UsageTimerViewModel by viewModels()
    private var loadingDialog: DialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every creation, so every subclass is forced into light mode whatever the system
        // setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // This replaces the default handler for the whole process, and it holds whichever activity
        // ran onCreate last. exitProcess(0) runs even if starting the crash screen throws.
        Thread.setDefaultUncaughtExceptionHandler { thread: Thread, e: Throwable ->
            try {
                val intent = this@BaseActivity.run {
                    CrashActivity.createIntent(
                        this,
                        e.toString(),
                        getStackTrace(e)
                    )
                }.apply {
                    // NEW_TASK together with CLEAR_TASK starts the crash screen in a fresh task
                    // and removes the existing activity stack.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                startActivity(intent)
            } catch (crashError: Exception) {
                crashError.printStackTrace()
            }
            exitProcess(0)
        }
    }

    /**
     * Branches match case-insensitively, and the first match wins, so order matters.
     * "users/subscription" must be tested before "subscription", or plain "subscription" links
     * would swallow it. Every branch yields Unit.
     */
    fun handleDeepLink(
        link: String,
        dataUri: Uri? = null,
        buySubscriptionAction: (Unit) -> Unit
    ) = when {
        link.contains("users/subscription", true) -> {
            val uri = dataUri?.getQueryParameter("redirectUrl")
            val subscriptionTitle = uri?.substringAfterLast('/')
            // Example: a redirectUrl ending in "/42" gives the id 42. A redirectUrl ending in a
            // non-numeric segment gives null, and the fallback below is skipped because
            // subscriptionTitle is not null.
            var cafeBazaarId: Long? = if (dataUri != null && uri != null && subscriptionTitle != null) {
                try {
                    subscriptionTitle.toLong()
                } catch (e: NumberFormatException) {
                    Logger.e(e)
                    null
                }
            } else null

            // The last path segment is only used when the link carries no redirect url
            if (subscriptionTitle == null && dataUri != null) {
                cafeBazaarId = dataUri.lastPathSegment?.let {
                    try {
                        it.toLong()
                    } catch (e: NumberFormatException) {
                        Logger.e(e)
                        null
                    }
                }
            }
            SubscriptionActivity.showSubscription(
                this,
                "vdz://app.example/subscription",
                cafeBazaarId
            )
            Unit
        }
        // Links that contain "subscription" without "users/subscription" do nothing.
        link.contains("subscription", true) -> {}
        link.contains("films", true) -> {
            val idString = dataUri
                ?.getQueryParameter("redirectUrl")
                ?.substringAfterLast('/')
            // The id comes from the last segment of redirectUrl, or else from the link's own last
            // path segment. A non-numeric id makes toLong throw before the screen opens, so this
            // activity finishes instead. If neither source exists, nothing happens.
            if (idString != null) {
                try {
                    SingleVideoActivity.showVideo(this, idString.toLong())
                } catch (e: NumberFormatException) {
                    finish()
                }
            } else {
                dataUri?.lastPathSegment?.let {
                    try {
                        SingleVideoActivity.showVideo(this, it.toLong())
                    } catch (e: NumberFormatException) {
                        finish()
                    }
                }
            }
            Unit
        }
        link.contains("episodes", true) -> {
            val idString = dataUri
                ?.getQueryParameter("redirectUrl")
                ?.substringAfterLast('/')
            if (idString != null) {
                try {
                    SeasonActivity.showSeason(this, idString.toLong())
                } catch (e: NumberFormatException) {
                    finish()
                }
            } else {
                dataUri?.lastPathSegment?.let {
                    try {
                        SeasonActivity.showSeason(this, it.toLong())
                    } catch (e: NumberFormatException) {
                        finish()
                    }
                }
            }
            Unit
        }
        link.contains("seasons", true) -> {
            val idString = dataUri
                ?.getQueryParameter("redirectUrl")
                ?.substringAfterLast('/')
            if (idString != null) {
                try {
                    SeasonActivity.showSerial(this, idString.toLong())
                } catch (e: NumberFormatException) {
                    finish()
                }
            } else {
                dataUri?.lastPathSegment?.let {
                    try {
                        SeasonActivity.showSerial(this, it.toLong())
                    } catch (e: NumberFormatException) {
                        finish()
                    }
                }
            }
            Unit
        }
        link.contains("profile", true) -> {
            ProfileActivity.showProfile(this)
            Unit
        }
        else -> Unit
    }


    fun showLoginActivityForResult(requestCode: Int) {
        // Launching in lifecycleScope means the start is dropped if the activity is destroyed
        // before the coroutine runs.
        lifecycleScope.launch {
            val intent = Intent(this@BaseActivity, LoginActivity::class.java)
            startActivityForResult(intent, requestCode)
        }
    }

    fun resetApp() {
        lifecycleScope.launch {
            val intent = Intent(this@BaseActivity, SplashActivity::class.java)
            // Clearing the task makes the splash screen the only activity, which restarts the app
            // flow.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
    }

    fun showMainActivity() {
        finishLoginActivity(Activity.RESULT_OK)
    }

    /**
     * Only the frames of the throwable are written, each followed by "\r\n". Its message and
     * causes are left out. Two frames give "frame1\r\nframe2\r\n".
     */
    fun getStackTrace(throwable: Throwable): String {
        val result: Writer = StringWriter()
        val printWriter = PrintWriter(
            result
        )
        for (o in throwable.stackTrace) {
            printWriter.append(o.toString()).append("\r\n")
        }
        return result.toString()
    }

    fun finishLoginActivity(activityResultCode: Int) {
        // When this is the last activity in its task, MainActivity starts first so that finishing
        // does not leave the task empty.
        if (this.isTaskRoot) startActivity(Intent(this, MainActivity::class.java))
        // The result Intent carries no extras, only the result code.
        val result = Intent()
        setResult(activityResultCode, result)
        finish()
    }

    fun showLoadingDialog() {
        // Any dialog already shown is dismissed before a new one replaces the reference, so only
        // one loading dialog stays tracked.
        loadingDialog?.dismiss()
        loadingDialog = DialogManager.showLoadingDialog(this)
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    fun showLoginActivity(
        showToast: Boolean = true,
        notLoginText: String = getString(R.string.error_not_login),
        timeMillis: Long = 1500L,
        activity: Activity? = null,
        finishLastActivity: Boolean = false
    ) {
        // With showToast set, the message shows first and the login screen opens after timeMillis
        // (1500 ms by default). The activity passed in, not this one, is finished when
        // finishLastActivity is true.
        lifecycleScope.launch {
            if (showToast) {
                Toaster.mustLoginMessage(this@BaseActivity, notLoginText)
                delay(timeMillis)
            }
            startActivity(Intent(this@BaseActivity, LoginActivity::class.java))
            if (finishLastActivity) activity?.finish()
        }
    }

    override fun onPause() {
        super.onPause()
        MusicManager.getInstance().pauseMusic()
        // The result is in seconds: resumed at 1000 and paused at 1090 passes 90.
        usageTimerViewModel.calculateUsedUsageTime(
            (System.currentTimeMillis() / 1000) - usageTimerViewModel.startResumeTime
        )
        Logger.d("tst", "onPause base")
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            MusicManager.getInstance().resumeMusic()
        }
        this.window.removeSystemUi()
        usageTimerViewModel.checkAppUsagePermission()
        Logger.d("tst", "onResume base")
        // This is set last, so the next onPause measures from the end of this resume.
        usageTimerViewModel.startResumeTime = System.currentTimeMillis() / 1000
    }

    override fun onAudioFocusChange(focusChange: Int) {
        // Focus-loss codes are negative and gain codes positive, so losses and zero pause music
        // and gains resume it.
        if (focusChange <= 0) {
            MusicManager.getInstance().pauseMusic()
        } else {
            MusicManager.getInstance().resumeMusic()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back is handled normally first. If the usage timer has finished, every activity in the
        // affinity is then closed, and a null value counts as not finished.
        if (usageTimerViewModel.usageTimerIsFinished.value == true) finishAffinity()
    }
}
