package ir.ralvevel.app.notification

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import io.adtrace.sdk.AdTrace
import ir.selsatec.logger.Logger
import ir.ralvevel.app.model.NotificationModel
import ir.ralvevel.app.model.NotificationType
import ir.ralvevel.app.util.extension.createImageUrlFromHash
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FirebaseMessagingService : Hilt_FirebaseMessagingService() {

    override fun onMessageReceived(newMessage: RemoteMessage) {
        Logger.d("New Push Received : ${Gson().toJson(newMessage.data)}")
        // A push with an empty data map carries nothing this service reads, so it is dropped
        // before any coroutine is started.
        if (newMessage.data.isEmpty()) return

        // Work runs on the IO dispatcher because the image is fetched over the network below,
        // which must not block the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            /*
                1- Content needs to contain 'MessageTitle' & 'MessageBody'.
                2- Content Type needs to be LINK and contain 'Link' if user declared as notificationType.
                   eg:   "data": {
                           "MessageTitle": "Latest App Update",
                           "MessageBody": "There is a new update available for you to install. This update will include new features and make your app better.",
                           "NotificationType": "Link",
                           "Link": "...",
                           "ImageUrl": "b2fed3ab591cf4f2990cb4e43ef764b1079b4e0e-7342643433"
                       }
            */
            if (!newMessage.data.containsKey(NOTIFICATION_KEY))
                return@launch

            // Only the exact, case-sensitive value "Link" selects LINK; any other value, including
            // an empty one, falls back to ALERT.
            val notificationType =
                if (newMessage.data[NOTIFICATION_KEY] == LINK_CONTENT) NotificationType.LINK else NotificationType.ALERT

            // Without a NotificationId, or with one that is not a number, a random id from 10000
            // to 99999 is used.
            val messageId =
                newMessage.data[NOTIFICATION_ID_KEY]?.toLongOrNull() ?: (10000..99999).random().toLong()

            // if messageTitle or notificationMessage is missing return
            if (!newMessage.data.containsKey(MESSAGE_TITLE_KEY)) return@launch
            val messageTitle = newMessage.data[MESSAGE_TITLE_KEY]!!
            if (!newMessage.data.containsKey(MESSAGE_BODY_KEY)) return@launch
            val notificationMessage = newMessage.data[MESSAGE_BODY_KEY]!!
            val notificationLinkAddress = newMessage.data[NOTIFICATION_LINK_KEY]
            // A LINK notification with no Link, or an empty one, is dropped, since tapping it
            // would have nothing to open.
            if (notificationType == NotificationType.LINK && TextUtils.isEmpty(notificationLinkAddress)) return@launch

            val url =
                createImageUrlFromHash(newMessage.data[NOTIFICATION_IMAGE_URL_KEY])

            // This is null when the download or decoding fails, and the builder then uses the
            // launcher icon.
            val notificationImage: Bitmap? = getBitmapFromUrl(url)

            // -1 means no MessageId was sent, or one that is not a number.
            var notificationLinkMessageId = -1L
            if (newMessage.data.containsKey(MESSAGE_ID_KEY))
                notificationLinkMessageId = newMessage.data[MESSAGE_ID_KEY]!!.toLongOrNull() ?: -1L

            val model = NotificationModel(
                type = notificationType,
                notificationId = messageId,
                userId = 0,
                title = messageTitle,
                message = notificationMessage,
                link = notificationLinkAddress,
                image = notificationImage,
                messageId = notificationLinkMessageId
            )
            NotificationManager.showNotification(applicationContext, model)
        }
    }

    // Downloads the image; returns null on any failure
    private fun getBitmapFromUrl(url: String): Bitmap? {
        var notificationImage: Bitmap? = null
        try {
            val connection: HttpURLConnection = URL(url).openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            notificationImage = BitmapFactory.decodeStream(connection.inputStream)
        } catch (e: Exception) {

        }
        return notificationImage
    }

    override fun onNewToken(newToken: String) {
        Logger.d("New Firebase token : $newToken")
        // The refreshed token is passed to AdTrace so that pushes sent through it reach the new
        // token.
        AdTrace.setPushToken(newToken, this)
    }

    companion object {
        private const val LINK_CONTENT = "Link"
        private const val MESSAGE_ID_KEY = "MessageId"
        private const val MESSAGE_TITLE_KEY = "MessageTitle"
        private const val MESSAGE_BODY_KEY = "MessageBody"
        private const val NOTIFICATION_KEY = "NotificationType"
        private const val NOTIFICATION_ID_KEY = "NotificationId"
        private const val NOTIFICATION_LINK_KEY = "Link"
        private const val NOTIFICATION_IMAGE_URL_KEY = "ImageUrl"
    }
}
