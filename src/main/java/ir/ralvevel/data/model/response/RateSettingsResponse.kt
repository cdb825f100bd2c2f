/*
 * Carries two integer thresholds for rating, one an episode number and one a watch time.
 */
package ir.ralvevel.data.model.response

data class RateSettingsResponse(
    val episodeNumberThatAllowedUserToRate: Int,
    val watchTimeThatAllowedUserToRate: Int
)
