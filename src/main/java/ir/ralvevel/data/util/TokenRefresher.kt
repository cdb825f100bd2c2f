/*
 * Swaps the stored refresh token for a new access token through a blocking Retrofit call. On
 * success it writes both tokens and the refresh time to preferences and returns the access token;
 * otherwise it returns null. A counter held by the instance counts failed calls and clears all
 * preferences once it reaches the limit.
 */
package ir.ralvevel.data.util

import ir.ralvevel.data.api.RefreshTokenApiService
import ir.ralvevel.data.preferences.RalvevelPreferences
import javax.inject.Inject

class TokenRefresher @Inject constructor(
    private val refreshTokenApiService: RefreshTokenApiService,
    private val ralvevelPreferences: RalvevelPreferences
) {
    /**
     * It goes up on every call and is reset only by a successful response or by reaching the
     * limit.
     */
    private var retryCounter = 0
    private val RETRY_LIMIT = 3

    fun refreshToken(): String? {
        retryCounter++
        val refreshToken = ralvevelPreferences.refreshToken
        // A missing id or app version is sent as "-1".
        val userId = ralvevelPreferences.userSsoId?.toLong() ?: -1
        val phone = ralvevelPreferences.userPhoneNumber
        val tokenVersion = ralvevelPreferences.versionName
        val appVersion = ralvevelPreferences.appVersion?.toInt() ?: -1
        if (refreshToken != null) {
            val response = refreshTokenApiService.refreshToken(
                refreshToken,
                userId.toString(),
                phone,
                tokenVersion,
                appVersion.toString()
            ).execute()
            if (response.isSuccessful) {
                // The reset comes before the body check, so a successful response without a single
                // result returns null without counting toward the limit.
                retryCounter = 0
                val singleResult = response.body()?.getSingleResult()
                if (singleResult != null) {
                    ralvevelPreferences.userToken = singleResult.accessToken
                    ralvevelPreferences.refreshToken = singleResult.refreshToken
                    ralvevelPreferences.updateTokenTime()
                    return singleResult.accessToken
                }
            }
        }
        // Too many failed attempts: drop the stored session
        if (retryCounter >= RETRY_LIMIT) {
            retryCounter = 0
            ralvevelPreferences.clearAll()
        }
        return null
    }
}
