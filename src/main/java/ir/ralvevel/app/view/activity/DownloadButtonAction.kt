/*
 * Handles a tap on the download icon. It logs the click first, then sends a signed-out user to
 * login. On API 33 and above it requests notification permission if that is missing. Otherwise it
 * scans the Fetch download list for the current video and publishes whether it was found to
 * isVideoExitInDownloadList.
 */
package ir.ralvevel.app.view.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.tonyodev.fetch2.Download

import ir.selsatec.logger.Logger

import kotlin.jvm.internal.Ref

class DownloadButtonAction(private val activity: SingleVideoActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        // The click is sent before any check, so it is recorded even for signed-out users.
        viewModel.sendClickOnDownloadIcon(viewModel.videoModel.title)
        if (!activity.viewModel.isLoggedIn()) {
            activity.showLoginActivity(true)
        } else {
            if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                Logger.d("DownloadVideoActivity", "PERMISSION_GRANTED")
                activity.requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                // A BooleanRef lets the asynchronous callback set the flag. It stays false for an
                // empty list or when no hash matches.
                val isExist = Ref.BooleanRef()
                // If fetch is null, no lookup runs and the published value is left unchanged.
                activity.fetch?.getDownloads { list ->
                    for (download: Download in list) {
                        val extras = download.extras.getString("videoHash", "")
                        if (extras == activity.viewModel.videoModel.videoHash) {
                            isExist.element = true
                            break
                        }
                    }
                    activity.viewModel.isVideoExitInDownloadList.value = isExist.element
                }
            }
        }
    }
}
