/*
 * Holds premium policy settings: episode and film watch limits, plus an enable flag.
 */
package ir.ralvevel.data.model.response

data class PremiumPolicySettingsResponse(
    val allowedEpisodeNumber: Int,
    val allowedWatchTimeFilm: Int,
    val isEnablePremiumPolicy: Boolean
)
