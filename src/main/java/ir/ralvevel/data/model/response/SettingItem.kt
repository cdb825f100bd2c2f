/*
 * Holds four settings, every one nullable, so any may be absent.
 */
package ir.ralvevel.data.model.response

data class SettingItem(
    val inAppPresenceLimitationHourPerDay: Int?,
    val enableSendSMS: Boolean?,
    val periodTypeSendingSMS: String?,
    val password: String?,
)
