/*
 * Two notification kinds, ALERT and LINK, read through NotificationModel.type.
 */
package ir.ralvevel.app.model

enum class NotificationType {
    ALERT, LINK;
}
