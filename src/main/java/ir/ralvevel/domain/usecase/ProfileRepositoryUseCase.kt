/*
 * Forwards profile loading, avatar lists, profile updates and saved flags to profileRepository.
 * getProfile is the only method that returns a Flow, so callers collect it for possibly several
 * Result values. The other suspending calls each yield a single Result.
 */
package ir.ralvevel.domain.usecase

import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.Avatar
import ir.ralvevel.domain.model.AvatarCategory
import ir.ralvevel.domain.model.User
import ir.ralvevel.domain.repository.IProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProfileRepositoryUseCase @Inject constructor(val profileRepository: IProfileRepository) {
    fun getProfile(needUpdated : Boolean): Flow<Result<User>> = profileRepository.getProfile(needUpdated)

    suspend fun getAvatars() : Result<List<AvatarCategory>> =  profileRepository.getAvatars()

    suspend fun getAvatarsForLogin() : Result<List<Avatar>> =  profileRepository.getAvatarsForLogin()

    /**
     * newAvatar may be null, while the new name and age are required.
     */
    suspend fun updateProfile(
                              newName: String,
                              newAge: Int,
                              newAvatar: String?): Result<Unit> =
        profileRepository.updateProfile( newName  , newAge  , newAvatar ,)

    fun settingIconIsClicked(): Boolean = profileRepository.settingIconIsClicked()

    fun setSettingIconIsClicked() = profileRepository.setSettingIconIsClicked()

    fun getSupportNumber(): String = profileRepository.getSupportNumber()

    /**
     * Returns a nullable String, unlike the non-null mobile number from
     * AuthRepositoryUseCase.getSavesMobileNumber.
     */
    fun getSavedMobileNumber() :  String? = profileRepository.getSavedMobileNumber()
    fun isLoggedIn(): Boolean  = profileRepository.isLoggedIn()

}
