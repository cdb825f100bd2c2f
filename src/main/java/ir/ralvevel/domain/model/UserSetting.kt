/*
 * Holds mutable, nullable user preferences: a daily in-app hour limit, SMS sending options and a
 * password.
 */
package ir.ralvevel.domain.model

data class UserSetting(
    var inAppPresenceLimitationHourPerDay: Int?,
    var enableSendSMS: Boolean?,
    var periodTypeSendingSMS: String?,
    var password: String?
)
