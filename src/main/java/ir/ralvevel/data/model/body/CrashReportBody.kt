/*
 * Crash report payload whose omitted device fields default to -1 or "unknown", though explicit
 * nulls stay allowed.
 */
package ir.ralvevel.data.model.body

data class CrashReportBody(
    val title : String,
    val body : String,
    val appVersion: String,
    val androidVersion: Int? = -1,
    val deviceModel: String? = "unknown",
    val deviceBrand: String? = "unknown",
    val messageType: String = "crash",
)
