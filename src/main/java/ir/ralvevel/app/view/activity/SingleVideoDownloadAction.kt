/*
 * Handles a tap on the in-video download icon. It reports the click and sends logged-out users to
 * login. For logged-in users it checks every download known to the activity's fetch before it
 * starts a new one. On Android 13 and up this check needs the notification permission, and the
 * code launches a permission request instead when it is missing. On older versions the same
 * download check runs directly.
 */
package ir.ralvevel.app.view.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.tonyodev.fetch2.Download
import ir.selsatec.logger.Logger
import ir.ralvevel.app.R

internal class SingleVideoDownloadAction(private val activity: SingleVideoActivity) : () -> Unit {
    override fun invoke() {

        // The click is reported before the login check, so it is sent for logged-out users too.
        activity.viewModel.sendClickOnInternalDownloadIcon(activity.viewModel.videoModel.title)

        if (!activity.viewModel.isLoggedIn()) {
            activity.showLoginActivity(true)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                when {

                    ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED -> {
                        // suc is set and read only inside the callback. It records whether a
                        // dialog was shown, and if so the new download is skipped.
                        var suc = false
                        // Nothing happens when fetch is null. Otherwise the rest runs in the
                        // getDownloads callback, and an empty list goes straight to
                        // prepareDownload.
                        activity.fetch?.getDownloads { lst: List<Download?>? ->
                            val downloads1 = lst!!
                            for (download in downloads1) {
                                val status1 = download!!.status
                                Logger.d("status1", "" + status1.name)
                                Logger.d("status1", "" + status1.value)
                                // A status value of 3 refreshes the view items but neither stops
                                // the loop nor blocks a new download.
                                if (status1.value == 3) {
                                    activity.initViewItems()
                                }
                                // Any download whose status value is neither -1 nor 3 blocks the
                                // new download. The first such download shows the confirm dialog
                                // and ends the loop, so at most one dialog appears.
                                if (status1.value != -1 && status1.value != 3) {
                                    Logger.d("status19", "" + status1.value)

                                    val builder1 = AlertDialog.Builder(activity, R.style.AlertDialogCustom)

                                    builder1.setTitle(R.string.message)
                                    builder1.setMessage(R.string.msg_file_delete)

                                    builder1.setNegativeButton(R.string.cancel, null)
                                    // Confirming only calls deleteAll then removeAll on fetch. It
                                    // does not call prepareDownload, so the user must tap download
                                    // again.
                                    builder1.setPositiveButton(R.string.lable_ok) { dialog, which ->
                                        activity.fetch!!.deleteAll()
                                        activity.fetch!!.removeAll()
                                    }
                                    val dialog1 = builder1.create()
                                    dialog1.show()
                                    suc = true
                                    break
                                }
                            }

                            if (!suc) activity.prepareDownload()
                        }

                    }
                    else -> {
                        Logger.d("DownloadVideoActivity", "PERMISSION_GRANTED")
                        // Asking for permission
                        activity.requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            }
            else
            {
                // This is the same check as the permission-granted branch. Here
                // return@getDownloads leaves the callback early, which skips prepareDownload just
                // as break plus the suc test does there.
                var suc = false
                activity.fetch?.getDownloads { lst: List<Download?>? ->
                    val downloads1 = lst!!
                    for (download in downloads1) {
                        val status1 = download!!.status
                        Logger.d("status1", "" + status1.name)
                        Logger.d("status1", "" + status1.value)
                        if (status1.value == 3) {
                            activity.initViewItems()
                        }
                        if (status1.value != -1 && status1.value != 3) {
                            Logger.d("status19", "" + status1.value)

                            val builder1 = AlertDialog.Builder(activity, R.style.AlertDialogCustom)

                            builder1.setTitle(R.string.message)
                            builder1.setMessage(R.string.msg_file_delete)

                            builder1.setNegativeButton(R.string.cancel, null)
                            builder1.setPositiveButton(R.string.lable_ok) { dialog, which ->
                                activity.fetch!!.deleteAll()
                                activity.fetch!!.removeAll()
                            }
                            val dialog1 = builder1.create()
                            dialog1.show()
                            suc = true
                            return@getDownloads
                        }
                    }
                    if (!suc) activity.prepareDownload()
                }

            }
        }
    }
}
