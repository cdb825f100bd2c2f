/*
 * Holds general app settings read from JSON by Gson, with nested response objects for app, premium
 * policy and rate settings beside plain fields.
 */
package ir.ralvevel.data.model.response

import com.google.gson.annotations.SerializedName

data class GeneralSettingResponse(
    @SerializedName("appSettings")
    val appSettings: AppSettingsResponse,
    val campaign: Boolean,
    val defaultQuality: String?,
    val description: String,
    val howMuchMinutesShouldFilmWatchTimeToBeSentToBackend: Int,
    val link: String,
    val market: String,
    val newFeatures: List<String>,
    val podBoxLink: String,
    @SerializedName("premiumPolicySettings")
    val premiumPolicySettings: PremiumPolicySettingsResponse,
    @SerializedName("rateSettings")
    val rateSettings: RateSettingsResponse,
    val supportNumber: String,
    val title: String
)
