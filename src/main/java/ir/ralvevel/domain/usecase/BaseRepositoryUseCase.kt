/*
 * Forwards music mute state, privacy and about-us text, promotion checks and promotion-seen
 * marking to iBaseRepository without adding any logic.
 */
package ir.ralvevel.domain.usecase

import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.Promotion
import ir.ralvevel.domain.repository.IBaseRepository
import javax.inject.Inject

class BaseRepositoryUseCase @Inject constructor(val iBaseRepository : IBaseRepository) {
    fun readMusicState(): Boolean {
        return iBaseRepository.readMusicState()
    }

    /**
     * Like readMusicState and seeThePromotion, this does not suspend and can be called outside a
     * coroutine. The text and promotion lookups need one.
     */
    fun setMusicState(isMute : Boolean) = iBaseRepository.setMusicState(isMute)

    suspend fun getPrivacyText(): Result<String>  = iBaseRepository.getPrivacyText()

    suspend fun getAboutUsText(): Result<String> = iBaseRepository.getAboutUsText()

    suspend fun checkForPromotion(): Result<Promotion> = iBaseRepository.checkForPromotion()

    fun seeThePromotion(id: String) {
        iBaseRepository.seeThePromotion(id)
    }
}
