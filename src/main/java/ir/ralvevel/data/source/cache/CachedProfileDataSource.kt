/*
 * Reads and writes locally stored profile data: the avatar list through the cacher, the support
 * number and login flag from preferences, and the user record through the DAO. Misses are returned
 * as Result.Error values, NoCache or NotLoggedIn, and are not thrown. getUserProfile checks the
 * login flag before touching the DAO, and saveUserProfile edits only a user row that already
 * exists.
 */
package ir.ralvevel.data.source.cache

import ir.ralvevel.data.db.dao.UserDAO
import ir.ralvevel.data.mappers.toDomain
import ir.ralvevel.data.preferences.RalvevelPreferences
import ir.ralvevel.data.util.Cacher
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.AvatarCategory
import ir.ralvevel.domain.model.User
import javax.inject.Inject

class CachedProfileDataSource @Inject constructor(
    private val ralvevelPreferences: RalvevelPreferences,
    private val userDAO: UserDAO,
    private val cacher: Cacher,
) {
    suspend fun getAvatars(): Result<List<AvatarCategory>> {
        // Success needs both the existence check and a non-null read; a stale flag with a null
        // read still ends in NoCache.
        if (cacher.avatarsCacheExists()) {
            val avatars = cacher.getAvatars()
            if (avatars != null) return Result.Success(avatars)
        }
        return Result.Error(Error.NoCache)
    }

    suspend fun saveAvatars(avatars: List<AvatarCategory>) {
        cacher.saveAvatar(avatars)
    }

    fun getSupportNumber(): String {
        // A missing preference gives an empty string, never null.
        return ralvevelPreferences.supportNumber.orEmpty()
    }

    suspend fun getUserProfile(): Result<User> {
        return when (ralvevelPreferences.isUserLoggedIn) {
            false -> {
                // Logging out is detected here, so the stored user table is cleared before
                // reporting NotLoggedIn.
                userDAO.removeTable()
                Result.Error(Error.NotLoggedIn)
            }

            true -> {
                val userEntity = userDAO.getUser()
                when (userEntity) {
                    // Logged in but with no stored row is also reported as NotLoggedIn.
                    null -> Result.Error(Error.NotLoggedIn)
                    else -> {
                        val user = userEntity.toDomain()
                        Result.Success(user)
                    }
                }
            }
        }
    }

    suspend fun saveUserProfile(newName: String?, newAge: Int, newAvatar: String?): Result<User> {
        // With no stored user nothing is written; otherwise all three fields are overwritten, null
        // name or avatar included.
        val userEntity = userDAO.getUser() ?: return Result.Error(Error.NotLoggedIn)
        userEntity.nickName = newName
        userEntity.age = newAge
        userEntity.avatar = newAvatar
        userDAO.saveUser(userEntity)
        return Result.Success(userEntity.toDomain())
    }

    fun isLoggedIn() = ralvevelPreferences.isUserLoggedIn
}
