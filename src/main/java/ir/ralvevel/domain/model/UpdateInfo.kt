/*
 * Holds an update check's result: readiness and force flags, texts, links and new features, with
 * forced logout off by default.
 */
package ir.ralvevel.domain.model

data class UpdateInfo(
    val isUpdateReady: Boolean,
    val isForceUpdate: Boolean,
    val title: String,
    val description: String,
    val link: String,
    val newFeatures: List<String>,

    val podBoxLink: String?,

    val needForceLogout: Boolean = false,

)
