/*
 * Passes app settings and content requests straight to BaseDataSource with no state of its own.
 * Music mute state is read and written synchronously, while the privacy text, the about-us text
 * and the promotion lookup are suspend calls returning Result.
 */
package ir.ralvevel.data.repository

import ir.ralvevel.data.source.BaseDataSource
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.Promotion
import ir.ralvevel.domain.repository.IBaseRepository
import javax.inject.Inject

class BaseRepository @Inject constructor(
    private val baseDataSource: BaseDataSource,
) : IBaseRepository {

    override fun readMusicState() = baseDataSource.readMusicState()

    override fun setMusicState(isMute: Boolean) = baseDataSource.setMusicState(isMute)

    override suspend fun getPrivacyText(): Result<String> {
       return baseDataSource.getPrivacyText()
    }

    override suspend fun getAboutUsText(): Result<String> {
        return baseDataSource.getAboutUsText()
    }

    override suspend fun checkForPromotion(): Result<Promotion> {
        return baseDataSource.getPromotion()
    }

    /**
     * Marks a promotion id as seen and returns nothing, so callers get no confirmation that it was
     * recorded.
     */
    override fun seeThePromotion(id: String) {
        baseDataSource.seenPromotion(id)
    }
}
