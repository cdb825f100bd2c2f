/*
 * Serves app-wide settings and static content. A music flag and the last seen promotion id are
 * kept in RalvevelPreferences, while privacy text, about-us text and the promotion banner are
 * fetched through BaseApiService. Each fetch maps the NetworkResponse the same way: a Success
 * body's result list is checked for null or empty, an ApiError becomes ServerError carrying the
 * body's error message, and every other response becomes Unknown. The fetches differ only in which
 * list entry they use and in the error an empty list produces.
 */
package ir.ralvevel.data.source

import ir.ralvevel.data.api.BaseApiService
import ir.ralvevel.data.mappers.toDomain
import ir.ralvevel.data.model.response.adapter.NetworkResponse
import ir.ralvevel.data.preferences.RalvevelPreferences
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.Promotion
import javax.inject.Inject

class BaseDataSource @Inject constructor(
    private val ralvevelPreferences: RalvevelPreferences,
    private val baseApiService: BaseApiService
) {
    /**
     * The parameter is stored as is, so readMusicState returns exactly what the caller passed,
     * whatever meaning the caller gives it.
     */
    fun setMusicState(isMute: Boolean) {
        ralvevelPreferences.backgroundMusicState = isMute
    }

    fun readMusicState(): Boolean = ralvevelPreferences.backgroundMusicState


    suspend fun getPrivacyText(): Result<String> {
        return when (val response = baseApiService.getPrivacyPolicy()) {
            is NetworkResponse.Success -> {
                val body = response.body
                val result = body.result
                // Only the last entry counts: for a list of three entries, the third entry's
                // description is returned and the first two are ignored.
                if (result == null || result.isEmpty())
                    return Result.Error(Error.Unknown)
                // A null or empty result is handled above; toString()
                // turns a null description into the text "null".
                return Result.Success(result.last().description.toString())
            }

            is NetworkResponse.ApiError -> {
                // The error body may be null, in which case ServerError receives a null message.
                val body = response.body
                Result.Error(Error.ServerError(body?.errorMessage))
            }

            else -> Result.Error(Error.Unknown)
        }
    }

    suspend fun getPromotion(): Result<Promotion> {
        return when (val response = baseApiService.getPromotionBanner()) {
            is NetworkResponse.Success -> {
                val body = response.body
                val result = body.result
                // A missing or empty list gives CheckedOnce here, unlike the text fetches, which
                // give Unknown.
                if (result.isNullOrEmpty())
                    return Result.Error(Error.CheckedOnce)
               val promotion=  result[0].toDomain()

                if (promotion!=null)
                  return  Result.Success(promotion)
                else return  Result.Error(Error.CheckedOnce)

            }

            is NetworkResponse.ApiError -> {
                val body = response.body
                Result.Error(Error.ServerError(body?.errorMessage))
            }

            else -> Result.Error(Error.Unknown)
        }
    }

    /**
     * Overwrites any earlier id, so only the most recently seen promotion is remembered.
     */
    fun seenPromotion(id: String) {
        ralvevelPreferences.lastSeenPromotion = id
    }

    /**
     * Works the same way as getPrivacyText: null or an empty list gives Unknown, and the last
     * entry is used.
     */
    suspend fun getAboutUsText(): Result<String> {
        return when (val response = baseApiService.getAboutUs()) {
            is NetworkResponse.Success -> {
                val body = response.body
                val result = body.result
                if (result == null || result.isEmpty())
                    return Result.Error(Error.Unknown)
                return Result.Success(result.last().description.toString())
            }

            is NetworkResponse.ApiError -> {
                val body = response.body
                Result.Error(Error.ServerError(body?.errorMessage))
            }

            else -> Result.Error(Error.Unknown)
        }
    }



}
