/*
 * Carries one notification's type, ids, title and message, with an optional link and optional
 * bitmap image.
 */
package ir.ralvevel.app.model

import android.graphics.Bitmap

class NotificationModel(

    val type: NotificationType,
    val notificationId: Long,
    val userId: Long,
    val title: String,
    val message: String,
    val link: String?,
    val image: Bitmap?, // TODO: check null
    val messageId: Long
)
