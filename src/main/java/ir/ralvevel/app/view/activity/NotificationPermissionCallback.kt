/*
 * Receives the notification permission result. When granted, it checks whether the current video
 * already appears in the Fetch download list and publishes that flag. When denied on API 33 or
 * later, it opens this app's notification settings instead.
 */
package ir.ralvevel.app.view.activity

import android.content.Intent
import android.os.Build

import androidx.activity.result.ActivityResultCallback

import com.tonyodev.fetch2.Download

class NotificationPermissionCallback(private val activity: SingleVideoActivity) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(isGranted: Boolean) {
        if (isGranted) {
            // Stays false for an empty list or when no download's videoHash extra matches. A
            // missing extra reads as the empty default.
            var isExist = false
            activity.fetch?.getDownloads { list ->
                for (download: Download in list) {
                    val extras = download.extras.getString("videoHash", "")
                    if (extras == activity.viewModel.videoModel.videoHash) {
                        isExist = true
                        break
                    }
                }
                activity.viewModel.isVideoExitInDownloadList.value = isExist
            }
        } else {
            if (Build.VERSION.SDK_INT >= 33) {
                val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                activity.startActivity(intent)
            }
        }
    }
}
