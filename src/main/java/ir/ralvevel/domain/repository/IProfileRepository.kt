/*
 * Exposes login and profile state. Synchronous checks cover login, the saved mobile number, the
 * support number and a settings-icon flag; suspend calls fetch avatars and update the profile.
 */
package ir.ralvevel.domain.repository

import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.Avatar
import ir.ralvevel.domain.model.AvatarCategory
import ir.ralvevel.domain.model.User
import kotlinx.coroutines.flow.Flow

interface IProfileRepository {

    fun isLoggedIn(): Boolean
    fun setSettingIconIsClicked()
    fun settingIconIsClicked(): Boolean
    fun getSavedMobileNumber(): String?
    fun getSupportNumber():String
    suspend fun getAvatars(): Result<List<AvatarCategory>>
    suspend fun getAvatarsForLogin(): Result<List<Avatar>>
    /**
     * getProfile returns a Flow of Result rather than a single Result, so collectors may receive
     * several emissions.
     */
    fun getProfile(needUpdated: Boolean): Flow<Result<User>>
    suspend fun updateProfile(newName: String, newAge: Int, newAvatar: String?): Result<Unit>
}
