/*
 * Serves avatars and the user profile cache-first, falling back to or refreshing from the remote
 * source, and forwards every other call unchanged to one of the two sources. Login state and the
 * support number come from the cache; guest avatars, the mobile number, the setting-icon flag and
 * profile updates come from the remote source.
 */
package ir.ralvevel.data.repository

import ir.ralvevel.data.source.cache.CachedProfileDataSource
import ir.ralvevel.data.source.remote.RemoteProfileDataSource
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.Avatar
import ir.ralvevel.domain.model.AvatarCategory
import ir.ralvevel.domain.model.User
import ir.ralvevel.domain.repository.IProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ProfileRepository @Inject constructor(
    private val remoteProfileDataSource: RemoteProfileDataSource,
    private val cachedProfileDataSource: CachedProfileDataSource
) : IProfileRepository {
    override suspend fun getAvatars(): Result<List<AvatarCategory>> {
        val cachedAvatarsResult = cachedProfileDataSource.getAvatars()
        return if (cachedAvatarsResult is Result.Success) {
            // Return the cached avatars and fetch the remote ones in the background
            CoroutineScope(Dispatchers.IO).launch { remoteProfileDataSource.getAvatars() }
            cachedAvatarsResult
        } else {
            // Any cache result that is not Success, such as an error, falls through to this call,
            // and the remote Result is returned as is.
            remoteProfileDataSource.getAvatars()
        }
    }

    override suspend fun getAvatarsForLogin(): Result<List<Avatar>> {
        return remoteProfileDataSource.getAvatarsListForGuest()
    }

    /**
     * Collectors get one or two values. With needUpdated false they get only the cached profile.
     * With it true they get the cached profile, then either the remote profile or a NotLoggedIn
     * error. For example, a logged-out user asking for an update gets the cache result and then
     * Error.NotLoggedIn.
     */
    override fun getProfile(needUpdated: Boolean): Flow<Result<User>> =
        flow {
            val cachedData = cachedProfileDataSource.getUserProfile()
            emit(cachedData)

            if (!needUpdated)
                return@flow

            // Login state is read from the cache, so the remote profile is requested only when the
            // cache reports a logged-in user.
            val isUserLoggedIn = isLoggedIn()
            if (!isUserLoggedIn) {
                emit(Result.Error(Error.NotLoggedIn))
                return@flow
            }

            val profileResult = remoteProfileDataSource.getUserProfile()
            emit(profileResult)
        }

    override fun getSavedMobileNumber() =
        remoteProfileDataSource.getSavedMobileNumber()

    override fun getSupportNumber(): String =
        cachedProfileDataSource.getSupportNumber()

    override fun isLoggedIn(): Boolean =
        cachedProfileDataSource.isLoggedIn()

    override fun setSettingIconIsClicked() {
        remoteProfileDataSource.setSettingIconIsClicked()
    }

    override fun settingIconIsClicked(): Boolean {
        return remoteProfileDataSource.settingIconIsClicked()
    }

    override suspend fun updateProfile(newName: String, newAge: Int, newAvatar: String?): Result<Unit> =
        remoteProfileDataSource.updateProfile(newName, newAge, newAvatar)
}
