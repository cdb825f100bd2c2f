/*
 * Profile reads and updates go to the remote API through ProfileApiService, with results written
 * into CachedProfileDataSource. Each suspend call turns a NetworkResponse into a domain Result: a
 * success is mapped to domain models, an API error keeps the server's message, and network,
 * authentication and other failures become fixed Error values. RalvevelPreferences supplies the
 * login flag, the stored mobile number and the settings-icon flag. The guest avatar call is the
 * only network call here that writes nothing to the cache.
 */
package ir.ralvevel.data.source.remote

import ir.ralvevel.data.api.ProfileApiService
import ir.ralvevel.data.mappers.toDomain
import ir.ralvevel.data.model.body.UpdateMetaDataBody
import ir.ralvevel.data.model.response.AvatarItem
import ir.ralvevel.data.model.response.adapter.NetworkResponse
import ir.ralvevel.data.model.response.adapter.ResponseError
import ir.ralvevel.data.preferences.RalvevelPreferences
import ir.ralvevel.data.source.cache.CachedProfileDataSource
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.Avatar
import ir.ralvevel.domain.model.AvatarCategory
import ir.ralvevel.domain.model.User
import javax.inject.Inject

class RemoteProfileDataSource @Inject constructor(
    private val ralvevelPreferences: RalvevelPreferences,
    private val cachedProfileDataSource: CachedProfileDataSource,
    private val profileApiService: ProfileApiService
){
    suspend fun updateProfile(newName: String, newAge: Int, newAvatar: String?): Result<Unit> {
        // Login is checked before any request is built, so a logged-out user gets
        // Error.NotLoggedIn without a network call.
        val isUserLoggedIn = ralvevelPreferences.isUserLoggedIn
        if (!isUserLoggedIn) {
            return Result.Error(Error.NotLoggedIn)
        }
        // UpdateMetaDataBody takes age first and name second, which is the reverse of this
        // method's parameter order.
        val body = UpdateMetaDataBody(newAge, newName, newAvatar)
        return when (val response = profileApiService.updateUserMetaData(body)) {
            is NetworkResponse.Success -> {
                // The cache is written only after the server accepts the update, so the cached
                // profile never holds values the server rejected.
                val saveResult = cachedProfileDataSource.saveUserProfile(newName, newAge, newAvatar)
                if (saveResult is Result.Success) {
                    Result.Success(Unit)
                } else {
                    // If the server accepted the update but the cache save did not succeed, the
                    // caller receives Error.NotLoggedIn.
                    Result.Error(Error.NotLoggedIn)
                }
            }

            is NetworkResponse.ApiError -> {
                // The error body may be missing, in which case ServerError carries a null message.
                val errorMessage = response.body?.errorMessage
                Result.Error(Error.ServerError(errorMessage))
            }

            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            is NetworkResponse.AuthenticationError -> Result.Error(Error.TokenExpired)
            else -> Result.Error(Error.Unknown)
        }
    }

    suspend fun getAvatars(): Result<List<AvatarCategory>> {
        return when (val response = profileApiService.getAvatars()) {
            is NetworkResponse.Success -> {
                // A successful response with a null result list is reported as Error.Unknown, and
                // nothing is cached.
                val data = response.body.result
                    ?: return Result.Error(Error.Unknown)
                val categories: List<AvatarCategory> = data.map { it.toDomain() }
                // The categories are saved to the cache before being returned, so a later cache
                // read matches this response.
                cachedProfileDataSource.saveAvatars(categories)
                Result.Success(categories)
            }

            is NetworkResponse.ApiError -> {
                val errorMessage = response.body?.errorMessage
                Result.Error(Error.ServerError(errorMessage))
            }

            is NetworkResponse.AuthenticationError -> Result.Error(Error.TokenExpired)
            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            else -> Result.Error(Error.Unknown)
        }
    }

    /**
     * Unlike getAvatars, this makes no login check and does not cache what it returns.
     */
    suspend fun getAvatarsListForGuest(): Result<List<Avatar>> {
        return when (val response = profileApiService.getAvatars()) {
            is NetworkResponse.Success -> {
                val data = response.body.result ?: return Result.Error(Error.Unknown)

                val avatarsItem = mutableListOf<AvatarItem>()
                data.forEach { category ->
                    try {
                        // subList(0, 3) throws when a category has fewer than three avatars. For
                        // example, categories holding 5, 2 and 4 avatars yield 3 + 0 + 3 = 6
                        // avatars.
                        val listFirstThree = category.avatars.subList(0, 3).toMutableList()
                        avatarsItem.addAll(listFirstThree)
                    } catch (e: Exception) {
                        // categories with fewer than three avatars are skipped
                    }
                }

                val avatars: List<Avatar> = avatarsItem.map {
                    it.toDomain()
                }
                Result.Success(avatars)
            }

            is NetworkResponse.ApiError -> {
                val errorMessage = response.body?.errorMessage
                Result.Error(Error.ServerError(errorMessage))
            }

            is NetworkResponse.AuthenticationError -> Result.Error(Error.TokenExpired)
            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            else -> Result.Error(Error.Unknown)
        }
    }

    suspend fun getUserProfile(): Result<User> {
        return when (val response = profileApiService.getUserMetaData()) {
            is NetworkResponse.Success -> {
                // A missing singleResult is reported as Error.Unknown.
                val metaData = response.body.singleResult ?: return Result.Error(Error.Unknown)
                // The Result<User> returned here is whatever the cache's save call returns, so the
                // User comes from the cache layer rather than from the response directly.
                cachedProfileDataSource.saveUserProfile(
                    metaData.nickname,
                    metaData.age,
                    metaData.avatar
                )

            }

            is NetworkResponse.ApiError -> {
                val errorMessage = response.body?.errorMessage
                Result.Error(Error.ServerError(errorMessage))
            }

            is NetworkResponse.AuthenticationError -> Result.Error(Error.TokenExpired)
            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            else -> Result.Error(Error.Unknown)
        }
    }

    /**
     * This only reads preferences and makes no network call.
     */
    fun getSavedMobileNumber(): String? {
        return ralvevelPreferences.loggedInMobileNumber
    }

    fun setSettingIconIsClicked() {
        // Nothing shown here sets this flag back to false.
        ralvevelPreferences.settingIconIsClicked = true
    }

    fun settingIconIsClicked(): Boolean {
        return ralvevelPreferences.settingIconIsClicked
    }
}
