/*
 * Deserialized app settings with version bounds, force-logout flag and id, and a data-clearing
 * value.
 */
package ir.ralvevel.data.model.response

data class AppSettingsResponse(
    val clearDataOnUpdate: String?,
    val forceLogoutFlag: Boolean,
    val forceLogoutId: Int,
    val lastVersion: String,
    val leastVersion: String
)
