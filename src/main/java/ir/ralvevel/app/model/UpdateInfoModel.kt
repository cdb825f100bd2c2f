/*
 * Carries update readiness, a force flag, display text, links and a mutable new-features list.
 */
package ir.ralvevel.app.model

data class UpdateInfoModel(
    val isUpdateReady: Boolean,
    val isForceUpdate: Boolean,
    val title: String,
    val description: String,
    val link: String,
    val newFeatures: MutableList<String>,
    val podBoxLink: String
)
