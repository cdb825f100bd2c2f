/*
 * Builds and posts system notifications on one app channel, from push messages, a daily reminder
 * and video downloads. Every public method except cancelNotification and
 * updateDownloadNotificationProgressBar first calls createNotificationChannel, which also sets the
 * lateinit notificationManager, so those two only work after one of the others has run. The daily,
 * pushed and download-progress notifications all post under id 1 and replace one another, while
 * the download status uses id 20. The object keeps the last built builder in notification and a
 * download builder in downloadNotification that is created once and reused for progress updates.
 */
package ir.ralvevel.app.notification

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.Builder
import androidx.core.content.ContextCompat
import ir.ralvevel.app.R
import ir.ralvevel.app.model.NotificationModel
import ir.ralvevel.app.model.NotificationType
import ir.ralvevel.app.view.activity.DownloadVideoActivity
import ir.ralvevel.app.view.activity.SplashActivity

object NotificationManager {

    private const val NOTIFICATION_CHANNEL_ID = "ir.ralvevel.app.Notification"
    private const val NOTIFICATION_CHANNEL_NAME = "Ralvevel Notification"
    private const val NOTIFICATION_CHANNEL_DESCRIPTION = "Ralvevel Notification channel"

    /**
     * Reassigned on each createNotificationChannel call, so a fresh context's system service is
     * always used.
     */
    private lateinit var notificationManager: android.app.NotificationManager
    private lateinit var notification: Builder
    /**
     * Null until getDownloadNotification first runs; nothing here resets it, so the same builder
     * serves every later download.
     */
    private var downloadNotification: Builder? = null

    /**
     * Worked out once when the object loads: FLAG_IMMUTABLE on API 31 and above, otherwise
     * FLAG_UPDATE_CURRENT.
     */
    private val pendingIntentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT

    // builder
    private fun buildNotification(
        context: Context,
        title: String,
        message: String,
        smallIcon: Int = R.mipmap.ic_notification_small,
        largeIcon: Bitmap? = null,
        intent: PendingIntent
    ): Builder {
        // With no image, such as a failed download in the push path, the launcher icon is decoded
        // and used as the large icon.
        val bitmap = largeIcon ?: BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
        // The channel id must match the one createNotificationChannel registers. DEFAULT_ALL asks
        // for the default sound, vibration and lights.
        return Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(smallIcon)
            .setLargeIcon(bitmap)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(intent)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
    }

    // public methods
    fun cancelDailyNotification(context: Context) {
        createNotificationChannel(context)
        // Id 1 is shared, so this removes whichever daily, pushed or progress notification
        // currently holds it.
        notificationManager.cancel(1)
    }

    fun cancelNotification() {
        notificationManager.cancel(1)
    }

    fun showDailyNotification(
        context: Context
    ) {
        createNotificationChannel(context)

        val notificationIntent = Intent(context, SplashActivity::class.java)

        // Request code 1 keeps this PendingIntent separate from the download-status one, which
        // uses 0.
        val intent = PendingIntent.getActivity(context, 1, notificationIntent, pendingIntentFlag)

        val title = context.getString(R.string.daily_notification_title)
        val message = context.getString(R.string.daily_notification_message)

        val dailyNotification = buildNotification(context, title, message, intent = intent)
        notificationManager.notify(1, dailyNotification.build())
    }

    /**
     *  For show user any changed in your app like new update available or lost file
     *   // {Title Will shown In Notification}
     *   // {Message Will shown In Notification}
     *   // {Intent TO What Page of your App User Will Go}
     *   //{Link for show where user should go}
     */
    fun showNotification(
        context: Context,
        notificationModel: NotificationModel
    ) {
        createNotificationChannel(context)
        notification = buildNotification(
            context,
            title = notificationModel.title,
            message = notificationModel.message,
            largeIcon = notificationModel.image,
            intent = createIntentFormNotification(context, notificationModel)
        )
        // Posting under id 1 replaces a daily or download-progress notification that is still
        // showing.
        notificationManager.notify(1, notification.build())
    }

    fun showDownloadStatusNotification(
        context: Context,
        notificationModel: NotificationModel
    ) {
        createNotificationChannel(context)

        // Tapping the status notification opens DownloadVideoActivity.
        val intent = PendingIntent.getActivity(
            context,
            0,
            Intent(context, DownloadVideoActivity::class.java),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )

        val title = notificationModel.title
        val message = notificationModel.message
        val image = notificationModel.image

        notification = buildNotification(context, title, message, largeIcon = image, intent = intent)
        // Id 20 keeps the status apart from the id 1 notifications, so a finished-download message
        // does not replace a push.
        notificationManager.notify(20, notification.build())
    }

    /***
     * update progress of downloads on Notification
     * @param updatedValue the progress is being updated
     * @param newTitle the name of the downloading file {@link String}
     * */
    fun updateDownloadNotificationProgressBar(
        updatedValue: Int, all: Long,
        downloaded: Long, newTitle: String,
        speed: String
    ) {
        // Skips the update until a channel setup has set notificationManager. It also does nothing
        // while no download builder exists.
        if(::notificationManager.isInitialized){
            downloadNotification?.also {
                // The maximum is 100, so updatedValue is a percentage. setOnlyAlertOnce stops each
                // update from making a sound again.
                it.setProgress(100, updatedValue, false).setOnlyAlertOnce(true)
                notificationManager.notify(1, it.build())
                // The title is set after notify, so it shows on the next update. Example:
                // downloaded 5242880 and all 20971520 give " 5 / 20 MB"; the integer division
                // truncates 1572864 to 1.
                it.setContentTitle(" ${downloaded / 1048576} / ${all / 1048576} MB  ($speed KB/S)    $newTitle")
            }
        }
    }

    fun getDownloadNotification(
        context: Context,
        notificationModel: NotificationModel
    ): Builder {
        // A builder that already exists is returned even when a different model is passed, so a
        // new title or image is ignored.
        if (downloadNotification != null) return downloadNotification!!
        createNotificationChannel(context)
        downloadNotification = buildNotification(
            context,
            title = notificationModel.title,
            message = notificationModel.message,
            largeIcon = notificationModel.image,
            intent = createIntentFormNotification(
                context = context,
                notificationModel = notificationModel
            )
        )
        return downloadNotification!!
    }

    private fun createIntentFormNotification(
        context: Context,
        notificationModel: NotificationModel
    ): PendingIntent {
        // LINK opens the link through ACTION_VIEW. Every other type opens SplashActivity.
        val intent = when (notificationModel.type) {
            NotificationType.LINK ->
                Intent(Intent.ACTION_VIEW, Uri.parse(notificationModel.link))

            else -> Intent(context, SplashActivity::class.java)
        }

        // The request code comes from notificationId, so different ids give separate
        // PendingIntents. The Long is cut to an Int, which holds the push path's random 10000 to
        // 99999 range.
        return PendingIntent.getActivity(
            context,
            notificationModel.notificationId.toInt(),
            intent,
            pendingIntentFlag
        )
    }

    private fun createNotificationChannel(context: Context) {
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
                as android.app.NotificationManager

        // Key for api 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Returns early when the channel already exists, so it is built only once per install.
            if (notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) != null)
                return

            // High importance lets notifications on this channel appear as heads-up alerts.
            val importance = android.app.NotificationManager.IMPORTANCE_HIGH

            val channel =
                NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance)
            channel.enableLights(true)
            channel.lightColor = ContextCompat.getColor(context, R.color.color_accent)
            channel.enableVibration(true)
            channel.description = NOTIFICATION_CHANNEL_DESCRIPTION
            notificationManager.createNotificationChannel(channel)
        }
    }
}
