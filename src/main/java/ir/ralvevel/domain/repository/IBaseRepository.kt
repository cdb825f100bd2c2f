/*
 * Groups app-wide calls: promotions, the about-us and privacy texts, and a music mute flag. Only
 * the remote fetches suspend and return Result.
 */
package ir.ralvevel.domain.repository

import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.Promotion

interface IBaseRepository {

    suspend fun checkForPromotion(): Result<Promotion>

    fun seeThePromotion(id: String)

    suspend fun getAboutUsText(): Result<String>

    suspend fun getPrivacyText(): Result<String>

    fun setMusicState(isMute: Boolean)

    fun readMusicState(): Boolean

}
